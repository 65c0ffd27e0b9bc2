package app.launcher.callbacks;

import android.fox.ioslauncher.activity.WallpaperPreviewActivity;
import android.view.View;

import app.ads.AdHelper;
import app.launcher.ads.InterstitialAdManager;

public final class ApplyClickListener implements View.OnClickListener {

    public final WallpaperPreviewActivity activity;

    public ApplyClickListener(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only purchased users reach requestStoragePermission directly; everyone else goes through
        // the interstitial, handed a WallpaperPreviewCallback holding this activity.
        if (!AdHelper.isPurchased()) {
            InterstitialAdManager.getInstance().showAd(new WallpaperPreviewCallback(activity));
        } else {
            activity.requestStoragePermission();
        }
    }
}
