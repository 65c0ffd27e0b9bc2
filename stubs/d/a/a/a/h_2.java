package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the purchases query; with no store service it answers "disconnected". */
public class h_2 implements Callable<Purchase.PurchasesResult> {

    public final b_2 a;
    public final String b;

    public h_2(b_2 client, String skuType) {
        this.a = client;
        this.b = skuType;
    }

    @Override
    public Purchase.PurchasesResult call() {
        // The client's state is never read, so even a client that n has marked connected gets o.j
        // and no purchases.
        return new Purchase.PurchasesResult(o.j, null);
    }
}
