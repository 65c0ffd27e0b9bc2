package app.launcher.ads;

import android.util.Log;

import d.e.b.b.a.c_2;

// Extends AdListener for ad listener loggings.
public final class LoggingAdListener extends c_2 {
    /**
     * Only logs the code it receives; nothing else is overridden.
     */
    @Override
    public void s(int i) {
        Log.d("Native ads", "onAdFailedToLoad: " + i);
    }
}
