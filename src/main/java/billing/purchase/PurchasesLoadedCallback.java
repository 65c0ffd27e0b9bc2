/*
 * Subscriber to the SKU details stream that collects the fetched subscriptions into the purchase
 * activity and, once enough are present, selects the default plan and fills in prices.
 */
package billing.purchase;

import android.fox.ioslauncher.utils.billing.PurchaseActivity;
import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class PurchasesLoadedCallback implements Consumer {
    public final PurchaseActivity activity;

    public final void accept(Object list) {
        List skuList = (List) list;
        Log.d("LOG_PurchaseActivity", "onCreate: " + skuList);
        // Appends rather than replaces, so every emission adds to the activity's list.
        activity.skuDetailsList.addAll(skuList);
        // Runs only when more than one SKU is held.
        if (activity.skuDetailsList.size() > 1) {
            activity.binding.defaultPlanButton.performClick();
            activity.runOnUiThread(new SubscriptionPriceUpdater(activity, skuList));
        }
    }

    public PurchasesLoadedCallback(PurchaseActivity activity) {
        this.activity = activity;
    }
}
