/*
 * Once the interstitial ad closes, calls requestStoragePermission on WallpaperPreviewActivity, so
 * the permission prompt comes after the ad.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.WallpaperPreviewActivity;

import app.launcher.ads.InterstitialAdManager;

public final class WallpaperPreviewCallback implements InterstitialAdManager.AdClosedCallback {
    public final WallpaperPreviewActivity activity;
    public WallpaperPreviewCallback(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        this.activity.requestStoragePermission();
    }
}
