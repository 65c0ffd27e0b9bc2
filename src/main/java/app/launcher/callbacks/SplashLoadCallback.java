package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.SplashActivity;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles each splash timer tick: show a ready app-open ad, start loading one on the first tick,
 * or give up later and offer the purchase screen.
 */
public final class SplashLoadCallback implements Consumer {
    public final SplashActivity activity;

    public SplashLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        Long tick = (Long) result;
        AppOpenAdUtils utils = AppOpenAdUtils.getInstance();
        // A fresh ad takes priority on any tick.
        if (utils.loadedAd != null && utils.isAdAvailable()) {
            SplashDismissListener listener = new SplashDismissListener(activity);
            if (utils.loadedAd != null && utils.isAdAvailable()) {
                utils.dismissListener = listener;
                utils.showAdIfAvailable();
            } else {
                utils.loadAd();
                listener.continueToMain();
            }
        } else if (tick < 1L) {
            // First tick without an ad: start loading one
            AppOpenAdUtils.getInstance().loadAd();
        } else {
            // No ad after the first tick: the timer ends and the purchase screen opens; its result
            // comes back to SplashActivity.onActivityResult, which opens the app preview.
            activity.disposables.clear();
            activity.startActivityForResult(new Intent(activity, PurchaseActivity.class), SplashActivity.DEFAULT_CODE);
        }
    }
}
