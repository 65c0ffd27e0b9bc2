/*
 * Handles a permission result for MainActivity. On a grant it loads the wallpaper preview into
 * both images and queues the blur of the slide container. On a denial it shows a snackbar whose
 * action opens app settings.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;

import app.ads.AdHelper;

import com.google.android.material.snackbar.Snackbar;
import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class PermissionResultMainListener implements Consumer {
    public final MainActivity activity;

    public PermissionResultMainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        // The result must be a non-null Boolean; null would fail when the if unboxes it.
        Boolean granted = (Boolean) result;
        if (granted) {
            AdHelper.loadWallpaperPreview(activity.findViewById(R.id.imgMainWallPager), activity);
            AdHelper.loadWallpaperPreview(activity.findViewById(R.id.imgSlideWallPager), activity);
            // Posted rather than run directly, so the blur runs after the current work on the main
            // thread, not inside this callback.
            activity.findViewById(R.id.imgSlideWallPager).post(new SlideWallpaperRunnable(activity));
        } else {
            Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.rootViewPreview), R.string.permission_error, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.snackbar_action_text, new OpenSettingsMainClickListener(activity));
            snackbar.show();
        }
    }
}
