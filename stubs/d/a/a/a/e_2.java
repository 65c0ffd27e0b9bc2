package d.a.a.a;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): a BillingResult; a its response code. */
public class e_2 {

    /**
     * Play Billing's BillingResult also carries a debug message; this one holds only the code.
     */
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
