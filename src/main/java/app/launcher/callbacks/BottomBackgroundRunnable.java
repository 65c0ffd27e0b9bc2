/*
 * Runs Blurry on bottomBackgroundContainer with radius 20 and sampling 7, computed off the main
 * thread and faded in over 200 ms. onto takes a ViewGroup, so that container must be one for the
 * cast to succeed.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;

import com.ioslauncher.controlcenter.lockscreen.R;

import jp.wasabeef.blurry.Blurry;

public final class BottomBackgroundRunnable implements Runnable {
    public final MainActivity activity;

    public BottomBackgroundRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        // Blurs the wallpaper shown behind the bottom container
        Blurry.Composer composer = new Blurry.Composer(activity);
        composer.radius(20);
        composer.sampling(7);
        composer.async();
        composer.animate(200);
        composer.onto(activity.findViewById(R.id.bottomBackgroundContainer));
    }
}
