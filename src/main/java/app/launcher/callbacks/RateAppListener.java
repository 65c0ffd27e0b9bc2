/*
 * Click handler that starts an ACTION_VIEW intent for a market: details URI through the held
 * activity, so a store app can open this app's listing.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
public final class RateAppListener implements View.OnClickListener {
    public final AppPreviewAndApplyLauncherActivity activity;

    public RateAppListener(AppPreviewAndApplyLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from getPackageName() at click time, so the URI names whatever package the
        // activity runs under.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
