package d.a.a.a;

import billing.purchase.SkuListHandler;

import java.util.List;
import java.util.concurrent.Callable;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the sku details query; with no store service it answers "disconnected". */
public class j_2 implements Callable<Void> {

    public final b_2 a;
    public final String b;
    public final List<q> c;
    public final SkuListHandler d;

    public j_2(b_2 client, String skuType, List<q> skus, SkuListHandler handler) {
        this.a = client;
        this.b = skuType;
        this.c = skus;
        this.d = handler;
    }

    @Override
    public Void call() {
        // The client's state is never read: even when connected, the handler gets o.j and no
        // details, where a real query would reach the store.
        d.handleSkuDetails(o.j, null);
        return null;
    }
}
