/*
 * Feeds ad events back to its manager: s() may retry a load, and n() runs the stored callback and
 * then loads again.
 */
package app.launcher.ads;

import d.e.b.b.a.c_2;

public class InterstitialListener extends c_2 {
    public final InterstitialAdManager manager;

    public InterstitialListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void s(int i) {
        // Only one retry per cycle: the flag stays true until showAd() clears it, so a second
        // failure in a row stops retrying.
        if (!manager.waitingForAd) {
            manager.waitingForAd = true;
            manager.loadAd();
        }
    }

    @Override
    public void n() {
        InterstitialAdManager.AdClosedCallback callback = manager.callback;
        if (callback != null) {
            callback.onAdClosed();
        }
        manager.loadAd();
    }

    @Override
    public void D() {
    }

}
