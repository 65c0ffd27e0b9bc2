/*
 * Handles the Boolean outcome of a permission request, delivered through an RxJava Consumer. When
 * it is granted, it sets the preview activity's wallpaperResId as the system wallpaper, shows a
 * toast for success or failure and finishes the activity. When it is denied, it shows a snackbar
 * whose action opens the app settings screen through AppSettingsClickListener.
 */
package app.launcher.callbacks;

import android.app.WallpaperManager;
import android.fox.ioslauncher.activity.WallpaperPreviewActivity;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.IOException;

import app.launcher.ui.LauncherPlaceholder;

public final class WallpaperResultCallback implements Consumer {

    public final WallpaperPreviewActivity activity;

    public WallpaperResultCallback(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value must be a non-null Boolean: the cast fails on any other type, and
        // unboxing on the next line fails on null.
        Boolean granted = (Boolean) obj;
        if (granted) {
            Class<LauncherPlaceholder> lockClass = LauncherPlaceholder.class;
            synchronized (lockClass) {
                synchronized (lockClass) {
                    synchronized (lockClass) {}
                }
            }
            boolean success;
            try {
                // An IOException from setResource is logged and becomes the failure toast below.
                WallpaperManager.getInstance(activity).setResource(activity.wallpaperResId);
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
            Toast.makeText(activity, activity.getString(success ? R.string.wallpaper_set : R.string.failed_to_set_wallpaper), Toast.LENGTH_SHORT).show();
            // The activity finishes whether the wallpaper was set or not.
            activity.finish();
        } else {
            // Permission denied: offer a shortcut to the app's settings page
            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.rootWallpaperPreview), R.string.permission_error, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.snackbar_action_text, new AppSettingsClickListener(activity));
            snackbar.show();
        }
    }
}
