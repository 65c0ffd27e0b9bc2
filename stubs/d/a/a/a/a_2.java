package d.a.a.a;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the BillingClient. */
public abstract class a_2 {
}
