/*
 * Runs Blurry on slideWallPaperContainer with radius 20 and sampling 7, off the main thread, with
 * a 200 ms fade. PermissionResultMainListener posts it once the permission is granted, and onto
 * needs that container to be a ViewGroup.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;

import com.ioslauncher.controlcenter.lockscreen.R;

import jp.wasabeef.blurry.Blurry;

public final class SlideWallpaperRunnable implements Runnable {
    public final MainActivity activity;

    public SlideWallpaperRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Blurs the wallpaper shown behind the slide container
        Blurry.Composer composer = new Blurry.Composer(activity);
        composer.radius(20);
        composer.sampling(7);
        composer.async();
        composer.animate(200);
        composer.onto(activity.findViewById(R.id.slideWallPaperContainer));
    }
}
