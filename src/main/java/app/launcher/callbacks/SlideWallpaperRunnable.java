package app.launcher.callbacks;

import android.fox.ioslauncher.activity.MainActivity;
import android.view.ViewGroup;

import com.ioslauncher.controlcenter.lockscreen.R;

/**
 * Posted to the slide wallpaper view. Its blur settings match BottomBackgroundRunnable, so change
 * both together.
 */
public final class SlideWallpaperRunnable implements Runnable {
    public final MainActivity activity;

    public SlideWallpaperRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        // Blurs the wallpaper shown behind the slide container
        f.a.a.a_2.a_3 composer = new f.a.a.a_2.a_3(activity);
        f.a.a.b.a_2 factor = composer.c;
        factor.c = 20;
        factor.d = 7;
        composer.d_4 = true;
        composer.e = true;
        composer.f_3 = 200;
        // The target container must exist in MainActivity's layout.
        composer.b((ViewGroup) activity.findViewById(R.id.slideWallPaperContainer));
    }
}
