/*
 * When its view is clicked, opens the terms of service page from the purchase activity with an
 * ACTION_VIEW intent, leaving the system to choose the app.
 */
package billing.purchase;

import android.content.Intent;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;
import android.net.Uri;
import android.view.View;

public final class TermsClickListener implements View.OnClickListener {
    public final PurchaseActivity activity;

    public TermsClickListener(PurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Terms_of_service"));
        activity.startActivity(intent);
    }
}
