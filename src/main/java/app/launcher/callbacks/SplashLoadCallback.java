package app.launcher.callbacks;

import android.fox.ioslauncher.activity.SplashActivity;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;

/**
 * Handles each splash timer tick: show a ready app-open ad, start loading one on the first tick,
 * or give up later.
 */
public final class SplashLoadCallback implements e.a.a.e.b_2 {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object result) {
        SplashActivity activity = this.activity;
        Long tick = (Long) result;
        AppOpenAdUtils utils = AppOpenAdUtils.getInstance();
        // A fresh ad takes priority on any tick.
        if (utils.loadedAd != null && utils.isAdAvailable()) {
            AppOpenAdUtils adUtils = AppOpenAdUtils.getInstance();
            SplashDismissListener listener = new SplashDismissListener(activity);
            if (adUtils.loadedAd != null && adUtils.isAdAvailable()) {
                adUtils.dismissListener = listener;
                adUtils.showAdIfAvailable();
            } else {
                adUtils.loadAd();
                listener.continueToMain();
            }
        } else if (tick < 1L) {
            // First tick without an ad: start loading one
            AppOpenAdUtils.getInstance().loadAd();
        } else {
            // No ad after the first tick: the splash ends and the app preview opens.
            activity.splashTimer.d();
            activity.startAppPreview();
        }
    }
}
