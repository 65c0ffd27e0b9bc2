/*
 * Ignores which button index arrives and finishes the activity reached through the
 * SplashCallback's activity field.
 */
package app.launcher.ui;

import android.content.DialogInterface;

import app.launcher.callbacks.SplashCallback;

/**
 * OK on the upgrade dialog closes the app.
 */
public final class UpgradeClickListener implements DialogInterface.OnClickListener {
    public final SplashCallback callback;

    public UpgradeClickListener(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.activity.finish();
    }
}
