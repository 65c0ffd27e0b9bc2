/*
 * Sets up process-wide state when the app process starts. It stores the application context, loads
 * the launchable app list synchronously, and opens the preferences file. It then starts billing,
 * ad setup, interstitials and app-open ads, in that order.
 */
package android.fox.ioslauncher.utils;

import android.content.Context;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.launcher.AppLoadTask;
import app.launcher.ads.AdsSetup;
import app.launcher.ads.InterstitialAdManager;
import billing.purchase.BillingManager;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class MyApplication extends MultiDexApplication {

    public static Context context;
    public static List apps;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before AppLoadTask is built, because the task is given this context.
        context = this;

        try {
            // get() blocks until doInBackground finishes, so apps holds the loaded list before ad
            // setup starts. If the wait is interrupted or the task fails, apps stays null.
            apps = (List) new AppLoadTask(context).execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        String packageName = this.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = this.getPackageName();
        }
        // The file name is the package name plus _preferences, e.g. a package p.q gives
        // p.q_preferences.
        d.e.b.c.a_2.a = this.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);

        BillingManager.getInstance().initialize(this);

        AdsSetup.initMobileAds(this);
        AdsSetup.initAdConfig(this);

        InterstitialAdManager.getInstance().init(this);

        //show app open ad on app start/resume
        AppOpenAdUtils.getInstance().init(this);
    }
}
