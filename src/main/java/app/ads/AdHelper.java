/*
 * Static helpers for the activities: load a native ad into a container, read the purchase flag
 * that gates each ad load in these activities, turn a subscription period code into a count and
 * unit, and show the current system wallpaper. loadNativeAd builds its loader step by step. It
 * registers the renderer, then the options, then the listener, and only then builds and loads. A
 * RemoteException in one step is logged, and the following steps still run.
 */
package app.ads;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.launcher.ads.AdsSetup;
import app.launcher.ads.NativeAdRenderer;
import app.launcher.ads.LoggingAdListener;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.t;
import d.e.b.b.a.w.d_2;
import d.e.b.b.a.w.k_2;
import d.e.b.b.e.a.cn2;
import d.e.b.b.e.a.fk2;
import d.e.b.b.e.a.fl2;
import d.e.b.b.e.a.i5;
import d.e.b.b.e.a.mj2;
import d.e.b.b.e.a.mk2;
import d.e.b.b.e.a.o2;
import d.e.b.b.e.a.qa;
import d.e.b.b.e.a.rk2;
import d.e.b.b.e.a.uj2;
import d.e.b.b.e.a.zm2;

import java.util.AbstractMap;
import java.util.Objects;

public final class AdHelper {

    public static k_2 currentNativeAd;

    public static void loadNativeAd(final Activity context, final ViewGroup adView) {
        String adUnitId = context.getResources().getString(R.string.admob_native_id);
        AdsSetup.checkNotNull(context, "context cannot be null");
        fk2 clientFactory = rk2.j.b;
        qa adapterCreator = new qa();
        Objects.requireNonNull(clientFactory);
        fl2 builder = (fl2) new mk2(clientFactory, context, adUnitId, adapterCreator).b(context, false);
        // The renderer gets the large native layout and the target container, and it is the
        // handler registered in the next step.
        NativeAdRenderer renderer = new NativeAdRenderer(context, R.layout.layout_large_native_ads, adView);
        try {
            builder.V5(new i5(renderer));
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.J1("Failed to add google native ad listener", e);
        }

        // Native ad options with muted video
        d_2.a_2 optionsBuilder = new d_2.a_2();
        t.a_2 videoOptionsBuilder = new t.a_2();
        videoOptionsBuilder.a = true;
        d.e.b.b.a.d_2 adLoader = null;
        optionsBuilder.d = new t(videoOptionsBuilder, null);
        d_2 adOptions = optionsBuilder.a();
        try {
            builder.Y2(new o2(adOptions));
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.J1("Failed to specify native ad options", e);
        }

        LoggingAdListener listener = new LoggingAdListener();
        try {
            builder.n5(new mj2(listener));
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.J1("Failed to set AdListener.", e);
        }

        try {
            adLoader = new d.e.b.b.a.d_2(context, builder.f6());
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.F1("Failed to build AdLoader.", e);
        }

        // Both fixed id strings go into the request's id set before it is wrapped and sent.
        cn2 request = new cn2();
        request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        request.d.add("0572C96D641ADC079565148454410DB1");
        zm2 adRequest = new zm2(request);
        try {
            adLoader.b.T5(uj2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            d.e.b.b.a.y.a_2.F1("Failed to load ad.", e);
        }
    }

    public static boolean isPurchased() {
        // The preferences must already be set up in d.e.b.c.a_2.a, or this throws. A missing
        // "purchased" key reads as false, so ads show by default.
        SharedPreferences preferences = d.e.b.c.a_2.a;
        if (preferences == null) {
            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }

        return preferences.getBoolean("purchased", false);
    }

    /**
     * Maps ISO 8601 period codes to a count and a unit label, for example "P3M" to ("3", "Month")
     * and "P1Y" to ("12", "Months"). Any other code returns null, and a null period throws
     * NullPointerException from the string switch.
     */
    public static AbstractMap.SimpleEntry<String, String> parsePeriod(String period) {
        AbstractMap.SimpleEntry<String, String> item = null;
        switch (period) {
            case "P1W":
                item = new AbstractMap.SimpleEntry<>("1", "Week");
                break;
            case "P1M":
                item = new AbstractMap.SimpleEntry<>("1", "Month");
                break;
            case "P3M":
                item = new AbstractMap.SimpleEntry<>("3", "Month");
                break;
            case "P6M":
                item = new AbstractMap.SimpleEntry<>("6", "Month");
                break;
            case "P1Y":
                item = new AbstractMap.SimpleEntry<>("12", "Months");
                break;
        }

        return item;
    }

    /**
     * Shows the current system wallpaper, and any exception while reading it falls back to the
     * bundled bg drawable.
     */
    public static void loadWallpaperPreview(ImageView wallpaperView, Context context) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            wallpaperView.setImageDrawable(wallpaperManager.getDrawable());
        } catch (Exception e) {
            e.printStackTrace();
            wallpaperView.setImageResource(R.drawable.bg);
        }
    }
}
