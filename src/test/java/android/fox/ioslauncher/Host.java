/*
 * Helpers for what a test waits on. waitFor mixes real sleeps with advancing Robolectric's main
 * looper. answerPermissions feeds the activity's latest permission request back to it as a user
 * reply.
 */
package android.fox.ioslauncher;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** What the host does while a test runs: time passing, and the user answering a permission request. */
public final class Host {

    /**
     * Lets real time pass, running the main thread's due work, until the condition holds (about
     * 10 s at most; the sandbox's own clock is not real time).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before the first sleep, so a condition that already holds
        // returns at once. Otherwise 501 rounds of 20 ms sleep plus 100 ms of looper time run
        // before the AssertionError.
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round > 500) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The user answers the activity's last permission request. */
    public static void answerPermissions(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED; every permission
        // in the request gets the same answer.
        java.util.Arrays.fill(results, granted ? 0 : -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
