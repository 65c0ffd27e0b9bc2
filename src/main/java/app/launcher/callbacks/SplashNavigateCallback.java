/*
 * After the interstitial ad closes, moves the splash screen on to the app preview through
 * SplashActivity.startAppPreview.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.SplashActivity;

import app.launcher.ads.InterstitialAdManager;

public final class SplashNavigateCallback implements InterstitialAdManager.AdClosedCallback {
    public final SplashActivity activity;

    public SplashNavigateCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        this.activity.startAppPreview();
    }
}
