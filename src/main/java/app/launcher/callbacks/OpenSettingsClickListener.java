/*
 * Opens the system App info screen for the package named in the URI. WallpaperPermissionCallback
 * attaches it to its snackbar after a denied permission.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.net.Uri;
import android.view.View;

/**
 * Settings shortcut from the wallpaper picker, started from the picker activity the listener holds.
 */
public final class OpenSettingsClickListener implements View.OnClickListener {
    /**
     * Only its activity field is read, as the context that starts the settings screen.
     */
    public final SelectWallpaperActivity.WallpaperSelectListener holder;

    public OpenSettingsClickListener(SelectWallpaperActivity.WallpaperSelectListener holder) {
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        holder.activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:com.ioslauncher.controlcenter.lockscreen")));
    }
}
