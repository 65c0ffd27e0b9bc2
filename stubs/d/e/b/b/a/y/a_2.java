package d.e.b.b.a.y;

import android.util.Log;

/** Ad service stand-in (no ad is ever served; every load ends in "no fill", error 3): its log helpers. */
public final class a_2 {

    public static final String TAG = "Ads";

    public static void J1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void F1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void O1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
