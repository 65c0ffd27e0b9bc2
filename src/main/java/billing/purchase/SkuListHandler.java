/*
 * Receives SKU query results for BillingManager and publishes only successful ones, sorted by
 * PriceComparator.
 */
package billing.purchase;

import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;

public final class SkuListHandler {
    public final BillingManager manager;

    public SkuListHandler(BillingManager manager) {
        this.manager = manager;
    }

    public final void handleSkuDetails(d.a.a.a.e_2 result, List<SkuDetails> skuDetailsList) {
        // A non-zero result or a null list emits nothing, so subscribers keep the previous value.
        if (result.a == 0 && skuDetailsList != null) {
            Collections.sort(skuDetailsList, PriceComparator.INSTANCE);
            manager.skuDetailsLiveData.onNext(skuDetailsList);
        }
    }
}
