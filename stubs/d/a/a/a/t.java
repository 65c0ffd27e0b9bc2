package d.a.a.a;

import billing.purchase.SkuListHandler;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): answers a sku details query that timed out. */
public class t implements Runnable {

    public final SkuListHandler a;

    public t(SkuListHandler handler) {
        this.a = handler;
    }

    @Override
    public void run() {
        a.handleSkuDetails(o.k, null);
    }
}
