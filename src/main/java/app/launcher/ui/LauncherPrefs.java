/*
 * Opens the private preferences file and keeps it and an editor in static fields.
 */
package app.launcher.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class LauncherPrefs {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /**
     * Every construction overwrites both static fields, so all callers share the file handle and
     * editor made last.
     */
    public LauncherPrefs(Context context) {
        preferences = context.getSharedPreferences("Launcher Preference", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    // Every call opens the preferences again and returns a new instance.
    public static LauncherPrefs getInstance(Context c) {
        LauncherPrefs localInstance;
        synchronized (LauncherPrefs.class) {
            localInstance = new LauncherPrefs(c);
        }
        return localInstance;
    }
}
