/*
 * Keeps one interstitial ad object, loads it and shows it on request. init() reads the app and
 * unit ids from resources, passes the app id to AdsInitializer, wires an InterstitialListener back
 * to this manager and starts the first load. showAd() either shows the ad and parks the callback
 * for the listener, or reloads and runs the callback at once. The listener and this class share
 * the callback and waitingForAd fields, which bound retries after failures.
 */
package app.launcher.ads;

import android.content.Context;
import android.os.RemoteException;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.m;
import d.e.b.b.e.a.dn2;
import d.e.b.b.e.a.il2;

public class InterstitialAdManager {

    public static InterstitialAdManager instance;
    public AdClosedCallback callback;
    public m interstitialAd;
    public boolean waitingForAd = false;

    public interface AdClosedCallback {
        void onAdClosed();
    }

    public void init(Context context) {
        String idString = context.getString(R.string.admob_app_id);
        String interstitialId = context.getString(R.string.admob_instertitial_id);

        AdsInitializer.initialize(context, idString);

        //admob
        interstitialAd = new m(context);
        interstitialAd.d(interstitialId);
        interstitialAd.c(new InterstitialListener(this));

        loadAd();
    }

    public final void loadAd() {
        if (interstitialAd != null) {
            dn2 adImpl = interstitialAd.a;
            // skip the request while an ad is still loading
            boolean loading = false;
            // If the remote check throws, the error is logged, loading stays false and the request
            // still goes out.
            try {
                il2 adManager = adImpl.e;
                if (adManager != null) {
                    loading = adManager.s();
                }
            } catch (RemoteException e) {
                d.e.b.b.a.y.a_2.O1("#007 Could not call remote method.", e);
            }
            // A request is made only when s() reported false and interstitialAd.a() is false, so
            // repeated calls while one is pending send nothing.
            if (!loading && !this.interstitialAd.a()) {
                try {
                    d.e.b.b.a.e_2.a_2 requestBuilder = new d.e.b.b.a.e_2.a_2();
                    requestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
                    interstitialAd.b(new d.e.b.b.a.e_2(requestBuilder));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showAd(final AdClosedCallback callback) {
        // The caller is never left waiting: with no ad object, or when a() is false, the callback
        // runs at once and a new load starts.
        if (interstitialAd == null || !interstitialAd.a()) {
            loadAd();
            callback.onAdClosed();
        } else {
            // Clearing the flag lets the listener retry once more after the next load failure.
            waitingForAd = false;
            this.callback = callback;
            interstitialAd.f();
        }
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }
}
