package billing.purchase;

import android.fox.ioslauncher.utils.billing.PurchaseActivity;
import android.util.Log;

import java.util.List;

public final class PurchasesLoadedCallback implements e.a.a.e.b_2 {
    public final PurchaseActivity activity;

    public final void a(Object list) {
        PurchaseActivity activity = this.activity;
        List skuList = (List) list;
        Log.d("LOG_PurchaseActivity", "onCreate: " + skuList);
        activity.skuDetailsList.addAll(skuList);
        if (activity.skuDetailsList.size() > 1) {
            activity.binding.defaultPlanButton.performClick();
            activity.runOnUiThread(new SubscriptionPriceUpdater(activity, skuList));
        }
    }

    public PurchasesLoadedCallback(PurchaseActivity activity) {
        this.activity = activity;
    }
}
