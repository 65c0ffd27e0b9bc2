/*
 * Rejects a null context with a NullPointerException carrying a message, then passes the context
 * and the app id on to rk2.j.a.
 */
package app.launcher.ads;

import android.content.Context;

import d.e.b.b.e.a.rk2;

/**
 * Starts the ad service for the app id; a later call starts it again with that id.
 */
public final class AdsInitializer {

    public static void initialize(Context context, String appId) {
        AdsSetup.checkNotNull(context, "Context cannot be null.");
        rk2.j.a(context, appId);
    }
}
