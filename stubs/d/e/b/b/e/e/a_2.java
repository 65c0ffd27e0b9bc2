package d.e.b.b.e.e;

import android.util.Log;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the billing library's log helpers: a info, b warning. */
public final class a_2 {

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
