/*
 * Reads the ad app id from string resources and hands it to AdsInitializer. checkNotNull returns
 * its argument unchanged when it is not null, so callers can check a value and use it in one
 * expression.
 */
package app.launcher.ads;

import android.content.Context;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.e.a.rk2;

/**
 * Application-wide ad setup, run once from the Application before any ad is requested.
 */
public final class AdsSetup {

    public static void initMobileAds(Context context) {
        AdsInitializer.initialize(context, context.getString(R.string.admob_app_id));
    }

    /**
     * Registers the test device for every request the app makes.
     */
    public static void initAdConfig(Context context) {
        rk2.j.c.d.add("0572C96D641ADC079565148454410DB1");
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
