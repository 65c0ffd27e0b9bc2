/*
 * Leaves the splash screen at most once. continueToMain disposes the activity's subscriptions,
 * then opens the app preview only while isActive is set. It clears the flag first, so a second
 * call does nothing.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.SplashActivity;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;

public final class SplashDismissListener implements AppOpenAdUtils.AdDismissListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void continueToMain() {
        activity.disposables.dispose();
        if (activity.isActive) {
            activity.isActive = false;
            activity.startAppPreview();
        }
    }
}
