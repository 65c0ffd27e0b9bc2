package d.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): b the main-thread handler that answers each load. */
public final class yj {

    public static final int NO_FILL = 3;

    public static final Handler b = new Handler(Looper.getMainLooper());
}
