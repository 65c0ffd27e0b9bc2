/*
 * Runs a preview-screen button's action after an interstitial ad closes, choosing the action by
 * the id of the clicked view.
 */
package app.launcher.callbacks;

import android.content.Intent;
import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;
import android.fox.ioslauncher.activity.MainActivity;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.view.View;

import app.launcher.ads.InterstitialAdManager;

import com.ioslauncher.controlcenter.lockscreen.R;

public final class ButtonClickListener implements InterstitialAdManager.AdClosedCallback {
    public final AppPreviewAndApplyLauncherActivity activity;
    public final View view;

    public ButtonClickListener(AppPreviewAndApplyLauncherActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAdClosed() {
        int id = view.getId();
        // btnApply opens MainActivity and finishes this screen, so Back does not return to it.
        // btnChangeWallpaper opens the wallpaper picker, btnDefaultLauncher the home chooser, and
        // any other id does nothing.
        if (id != R.id.btnApply) {
            Intent intent;
            if (id != R.id.btnChangeWallpaper) {
                if (id != R.id.btnDefaultLauncher) {
                    return;
                }
                // Opens the system home chooser
                intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // NEW_TASK starts the home activity in a task of its own rather than in the
                // preview's.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent(activity, SelectWallpaperActivity.class);
            }
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

}
