/*
 * Opens the system App info screen for the package named in the URI from MainActivity.
 * PermissionResultMainListener sets it as its snackbar action when the permission is denied.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.MainActivity;
import android.net.Uri;
import android.view.View;

public final class OpenSettingsMainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public OpenSettingsMainClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.ioslauncher.controlcenter.lockscreen")));
    }
}
