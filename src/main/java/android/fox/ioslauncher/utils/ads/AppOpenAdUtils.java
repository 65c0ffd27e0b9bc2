/*
 * Keeps one app-open ad ready and shows it when the app comes to the foreground. init stores the
 * application, tracks the latest started or resumed activity in currentActivity, observes the
 * process lifecycle and loads a first ad. Each process ON_START calls showAdIfAvailable unless a
 * purchase is recorded. That call hands the held ad to currentActivity and clears it, or starts a
 * new load when no fresh ad is held.
 */
package android.fox.ioslauncher.utils.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.fox.ioslauncher.utils.MyApplication;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdHelper;
import app.launcher.ads.AdsSetup;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.l_2;
import d.e.b.b.a.n;
import d.e.b.b.a.u.a_2;
import d.e.b.b.c.b_2;
import d.e.b.b.e.a.bk2;
import d.e.b.b.e.a.cn2;
import d.e.b.b.e.a.fg2;
import d.e.b.b.e.a.fk2;
import d.e.b.b.e.a.il2;
import d.e.b.b.e.a.lk2;
import d.e.b.b.e.a.qa;
import d.e.b.b.e.a.rk2;
import d.e.b.b.e.a.uf2;
import d.e.b.b.e.a.uj2;
import d.e.b.b.e.a.wf2;
import d.e.b.b.e.a.wj2;
import d.e.b.b.e.a.zm2;

import java.util.Date;

public class AppOpenAdUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    @SuppressLint("StaticFieldLeak")
    public static AppOpenAdUtils instance;
    public Application application;
    public static boolean isShowingAd = false;

    public a_2 loadedAd = null;

    /**
     * Time in epoch milliseconds when loadedAd arrived; isAdAvailable measures the ad's age from
     * it.
     */
    public long loadTime = 0;

    /**
     * Counts the requests made since the last successful load; it goes back to 0 when one
     * succeeds.
     */
    public int loadAttempts = 0;

    public Activity currentActivity;

    public AdDismissListener dismissListener;

    public interface AdDismissListener {}

    public void loadAd() {
        if (isAdAvailable()) {
            Log.e("AppOpenAdUtils", "AdNoLoaded");
            return;
        }
        a_2.a_3 actionListener = new a_2.a_3() {
            @Override
            public void a(n loadAdError) {
                Log.e("AppOpenAdUtils", "onAppOpenAdFailedToLoad: " + loadAdError.b);
            }

            @Override
            public void b(a_2 appOpenAd) {
                // On success the ad is kept and stamped with its load time, which starts its
                // four-hour lifetime.
                loadedAd = appOpenAd;
                loadTime = new Date().getTime();
                loadAttempts = 0;
                Log.e("AppOpenAdUtils", "AdLoaded");
            }
        };
        loadAttempts++;

        cn2 requestConfig = new cn2();
        requestConfig.d.add("YOUR_TEST_DEVICE_ID");
        zm2 request = new zm2(requestConfig);
        // Needs application, so init must have run before any loadAd call; otherwise application
        // is still null here.
        String adUnitId = application.getString(R.string.admob_app_open_id);
        AdsSetup.checkNotNull(application, "Context cannot be null.");
        AdsSetup.checkNotNull(adUnitId, "adUnitId cannot be null.");
        qa adapterCreator = new qa();
        try {
            // Creates the ad manager for the app open unit and requests an ad
            wj2 adSize = wj2.i();
            fk2 clientApi = rk2.j.b;
            il2 adManager = (il2) new lk2(clientApi, application, adSize, adUnitId, adapterCreator).b(application, false);
            adManager.P3(new bk2(1));
            adManager.w1(new uf2(actionListener));
            adManager.F0(uj2.a(application, request));
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.O1("#007 Could not call remote method.", e);
        }
    }

    public void init(MyApplication app) {
        this.application = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public boolean isAdAvailable() {
        // 3600 * 4000 ms is 14,400,000 ms, which is four hours. An ad loaded 3 h 59 min ago is
        // still available; at 4 h it counts as absent.
        return loadedAd != null && (new Date().getTime() - loadTime < 3600 * 4000);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenAdUtils", "Will show ad.");
            l_2 fullScreenContentCallback =
                    new l_2() {};
            Activity activity = this.currentActivity;
            // With no tracked activity the ad is kept in loadedAd, so a later start can still show
            // it.
            if (activity != null) {
                fg2 ad = (fg2) loadedAd;
                // An ad shows once; the next start loads a fresh one.
                loadedAd = null;
                try {
                    ad.a.J3(new b_2<>(activity), new wf2(fullScreenContentCallback));
                } catch (RemoteException e) {
                    d.e.b.b.a.y.a_2.O1("#007 Could not call remote method.", e);
                }
            }

        } else {
            Log.d("AppOpenAdUtils", "Can not show ad.");
            // Starts a load so a later start has an ad; loadAd returns at once if a fresh one is
            // still held.
            loadAd();
        }
    }

    public static AppOpenAdUtils getInstance() {
        // The instance is created on the first call without an application, so init must run
        // before loadAd, which reads application.
        if (instance == null) {
            instance = new AppOpenAdUtils();
        }
        return instance;
    }

    /**
     * Life cycle callback methods overrides
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // This fires when the process comes to the foreground, that is when its first activity
        // starts, not on every activity start. Users for whom AdHelper.isPurchased is true get no
        // ad.
        if(!AdHelper.isPurchased()){
            showAdIfAvailable();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the target, so it is the latest activity to come
        // forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one other than currentActivity. No ad then
        // shows until another activity starts or resumes.
        currentActivity = null;
    }

}
