package d.k.a.e;

/** Own replacement: the plain superclass of BillingBase; it adds nothing. */
public class a_2 {
}
