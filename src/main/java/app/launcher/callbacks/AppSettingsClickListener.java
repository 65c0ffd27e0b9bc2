/*
 * Opens the system app-details settings screen for a fixed package when clicked;
 * WallpaperResultCallback attaches it as the snackbar action after a denied permission.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.WallpaperPreviewActivity;
import android.net.Uri;
import android.view.View;

public final class AppSettingsClickListener implements View.OnClickListener{

    public final WallpaperPreviewActivity activity;

    public AppSettingsClickListener(WallpaperPreviewActivity activity ){
        this.activity = activity ;
    }

    @Override
    public final void onClick(View view) {

        // The package comes from a fixed string literal, not from the activity's own package name.
        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + "com.ioslauncher.controlcenter.lockscreen")));
    }
}
