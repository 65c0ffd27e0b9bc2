package d.a.a.a;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): a sku to query. */
public class q {

    public final String a;

    public q(String sku) {
        this.a = sku;
    }
}
