/*
 * Subscriber to the purchase state stream that copies the error flag into the purchase activity.
 * When a purchase is reported, it ends the activity with RESULT_OK.
 */
package billing.purchase;

import android.app.Activity;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;
import android.os.Bundle;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Calendar;

public final class PurchaseResultCallback implements Consumer {
    public final PurchaseActivity activity;

    public final void accept(Object state) {
        BillingManager.PurchaseState purchaseState = (BillingManager.PurchaseState) state;
        // Copied on every emission, including those where nothing was purchased.
        activity.hasError = purchaseState.hasError;
        if (purchaseState.purchased) {
            Bundle bundle = new Bundle();
            bundle.putString("time", String.valueOf(Calendar.getInstance().getTime()));
            // Plan 0 maps to Week, 1 to Month and 2 to Year; any other value leaves the
            // subscription type out.
            switch (activity.selectedPlan) {
                case 0:
                    bundle.putString("subscription_type", "Week");
                    break;
                case 1:
                    bundle.putString("subscription_type", "Month");
                    break;
                case 2:
                    bundle.putString("subscription_type", "Year");
            }

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public PurchaseResultCallback(PurchaseActivity activity) {
        this.activity = activity;
    }
}
