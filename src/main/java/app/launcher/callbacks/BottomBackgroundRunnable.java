package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;
import android.view.ViewGroup;

import com.ioslauncher.controlcenter.lockscreen.R;

/**
 * Blur for the bottom container. Its values mirror SlideWallpaperRunnable so both blurred areas
 * look alike.
 */
public final class BottomBackgroundRunnable implements Runnable {
    public final MainActivity activity;

    public BottomBackgroundRunnable(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // Blurs the wallpaper shown behind the bottom container
        f.a.a.a_2.a_3 composer = new f.a.a.a_2.a_3(activity);
        f.a.a.b.a_2 factor = composer.c;
        factor.c = 20;
        factor.d = 7;
        composer.d_4 = true;
        composer.e = true;
        composer.f_3 = 200;
        // The target container must exist in MainActivity's layout.
        composer.b((ViewGroup) activity.findViewById(R.id.bottomBackgroundContainer));
    }
}
