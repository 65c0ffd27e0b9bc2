/*
 * Opens the system App info screen for the package named in the URI, started from the preview
 * activity it holds. PreviewPermissionCallback uses it as the action of its denial snackbar.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;
import android.net.Uri;
import android.view.View;

public final class OpenAppSettingsClickListener implements View.OnClickListener {
    public final AppPreviewAndApplyLauncherActivity activity;

    public OpenAppSettingsClickListener(AppPreviewAndApplyLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.ioslauncher.controlcenter.lockscreen")));
    }
}
