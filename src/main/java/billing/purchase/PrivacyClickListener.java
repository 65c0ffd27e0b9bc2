/*
 * When its view is clicked, opens the privacy policy page from the purchase activity with an
 * ACTION_VIEW intent, leaving the system to choose the app.
 */
package billing.purchase;

import android.content.Intent;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;
import android.net.Uri;
import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public PrivacyClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Privacy_policy"));
        activity.startActivity(intent);
    }
}
