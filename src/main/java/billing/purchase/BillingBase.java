/*
 * Empty subclass of d.k.a.e.a_2 that adds no members.
 */
package billing.purchase;

public class BillingBase extends d.k.a.e.a_2 {
}
