/*
 * Two static helpers: a package's launch intent with two ORed flags added, and a new StringBuilder
 * seeded with a string.
 */
package app.util;

import android.content.Intent;
import android.content.pm.PackageManager;

public final class AppUtils {

    /**
     * The package's launch intent with both flags added. The package must have a launcher activity.
     */
    public static Intent getLaunchIntent(PackageManager packageManager, String packageName, int flag, int otherFlag) {
        // Returns null when the package has no launch activity, and the addFlags call then throws
        // NullPointerException.
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        intent.addFlags(flag | otherFlag);
        return intent;
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start);
    }
}
