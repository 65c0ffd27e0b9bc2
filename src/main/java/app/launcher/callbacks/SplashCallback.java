/*
 * Implements SplashListener for the splash activity and only holds a reference to it; no listener
 * methods are overridden.
 */
package app.launcher.callbacks;

import android.fox.ioslauncher.activity.SplashActivity;

import app.launcher.ui.splash.SplashListener;

public final class SplashCallback implements SplashListener {

    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

}
