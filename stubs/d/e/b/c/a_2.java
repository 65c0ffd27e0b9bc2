package d.e.b.c;

import android.content.SharedPreferences;

/** Own replacement: the holder of the app's shared preferences, opened by the application. */
public class a_2 {

    public static SharedPreferences a;
}
