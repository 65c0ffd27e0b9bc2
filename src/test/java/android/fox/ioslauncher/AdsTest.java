/*
 * Robolectric tests for three ad paths. NativeAdRenderer fills a native ad view and hides the
 * fields an ad lacks. InterstitialAdManager loads and runs showAd with no ad ready. AppOpenAdUtils
 * shows a loaded ad on start. The assertions read public fields of the ad objects and of rk2.j
 * directly.
 */
package android.fox.ioslauncher;

import android.app.Activity;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdHelper;
import app.launcher.ads.EmptyVideoCallback;
import app.launcher.ads.InterstitialAdManager;
import app.launcher.ads.NativeAdRenderer;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.m;
import d.e.b.b.e.a.a5;
import d.e.b.b.e.a.fg2;
import d.e.b.b.e.a.il2;
import d.e.b.b.e.a.rk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class AdsTest {

    @Test
    public void nativeAdFillsItsViewsAndHidesMissingFields() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container starts GONE so the test can see the renderer make it visible.
        container.setVisibility(View.GONE);
        NativeAdRenderer renderer = new NativeAdRenderer(activity, R.layout.layout_large_native_ads, container);

        ColorDrawable icon = new ColorDrawable();
        a5 full = new a5("Headline", "Body", "Install", icon, 4.5, "Advertiser");
        // Only full gets a non-null b_4; the test expects an EmptyVideoCallback on full and no
        // callbacks on bare.
        full.videoController.b_4 = new Object();
        renderer.h(full);
        UnifiedNativeAdView view = (UnifiedNativeAdView) container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(full, view.nativeAd);
        assertEquals("Headline", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Body", ((TextView) view.findViewById(R.id.ad_body)).getText().toString());
        assertEquals("Install", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertSame(icon, ((ImageView) view.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals(4.5f, ((RatingBar) view.findViewById(R.id.ad_stars)).getRating(), 0);
        assertEquals("Advertiser", ((TextView) view.findViewById(R.id.ad_advertiser)).getText().toString());
        assertTrue(full.videoController.callbacks instanceof EmptyVideoCallback);

        a5 bare = new a5(null, null, null, null, null, null);
        renderer.h(bare);
        // Rendering a second ad sets destroyed on the first ad's a, and AdHelper.currentNativeAd
        // now holds the new ad.
        assertTrue(full.a.destroyed);
        assertSame(bare, AdHelper.currentNativeAd);
        // The new view replaces the old one, so the container still has a single child.
        assertEquals(1, container.getChildCount());
        view = (UnifiedNativeAdView) container.getChildAt(0);
        // A missing body, button or rating becomes INVISIBLE and keeps its space; a missing icon
        // or advertiser becomes GONE.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_call_to_action).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ad_advertiser).getVisibility());
        assertNull(bare.videoController.callbacks);
    }

    /**
     * Counts the entries of rk2.j.requests that are instances of m, so two m entries and one other
     * object give 2.
     */
    public static int interstitialRequests() {
        int count = 0;
        for (Object request : rk2.j.requests) {
            count += request instanceof m ? 1 : 0;
        }
        return count;
    }

    @Test
    public void withoutAnAdShowAdRunsTheActionAtOnceAndNoFillReloadsOnce() {
        // Lets the main-thread work queued since startup run before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first load and the one reload after its "no fill"
        assertEquals(2, interstitialRequests());

        boolean[] closed = {false};
        InterstitialAdManager.getInstance().showAd(() -> closed[0] = true);
        assertTrue(closed[0]);
        // showAd ran the action synchronously because no ad was loaded, and it also issued one new
        // request, the third.
        assertEquals(3, interstitialRequests());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idling again leaves the count at 3, so no further reload follows.
        assertEquals(3, interstitialRequests());
    }

    @Test
    public void anAppOpenAdShowsOnceAndTheNextStartLoadsAnother() {
        AppOpenAdUtils ads = AppOpenAdUtils.getInstance();
        ads.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ads.loadedAd = new fg2(new il2("app-open"));
        // Dated now, so no age limit on the loaded ad can have passed.
        ads.loadTime = new Date().getTime();
        int attempts = ads.loadAttempts;
        ads.onStart();
        // The first onStart shows the loaded ad without a new load; the second, with that ad used
        // up, loads once more.
        assertEquals(attempts, ads.loadAttempts);
        ads.onStart();
        assertEquals(attempts + 1, ads.loadAttempts);
    }
}
