/*
 * Checks the preview-and-apply screen: where each button leads, whether ads are asked for
 * depending on the purchase flag, the storage-denied snackbar and the banner size chosen for
 * several screen widths. The helpers are shared: LauncherTest calls assertSnackbarOpensSettings,
 * and requested and bannerSize read the request list that HostApplication empties before every
 * test. Button checks consume started intents one at a time from the activity's shadow.
 */
package android.fox.ioslauncher;

import android.content.Intent;
import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;
import android.fox.ioslauncher.activity.MainActivity;
import android.fox.ioslauncher.activity.SelectWallpaperActivity;
import android.view.View;

import com.ioslauncher.controlcenter.lockscreen.R;

import d.e.b.b.a.f_2;
import d.e.b.b.a.h_2;
import d.e.b.b.e.a.il2;
import d.e.b.b.e.a.rk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class PreviewTest {

    /**
     * Explicit intents are reported by target class name, and implicit ones as the action, the
     * category set and the data string joined by spaces, with null for an absent part.
     */
    public static String clickAndGetStarted(AppPreviewAndApplyLauncherActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getCategories() + " " + intent.getDataString();
    }

    public static void assertButtonsDoTheirJobs(AppPreviewAndApplyLauncherActivity activity) {
        assertEquals(SelectWallpaperActivity.class.getName(), clickAndGetStarted(activity, R.id.btnChangeWallpaper));
        assertEquals("android.intent.action.MAIN {android.intent.category.HOME} null", clickAndGetStarted(activity, R.id.btnDefaultLauncher));
        assertEquals("android.intent.action.VIEW null market://details?id=com.ioslauncher.controlcenter.lockscreen",
                clickAndGetStarted(activity, R.id.btnRateApp));
        // Apply is clicked last because it is the only button that finishes the activity; before
        // that click the activity must still be running.
        assertFalse(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(activity, R.id.btnApply));
        assertTrue(activity.isFinishing());
    }

    /** Whether the ad service was asked for that ad unit. */
    public static boolean requested(String adUnitId) {
        // Only entries of two request types carry an ad unit id. Any other entry maps to null,
        // which never equals the wanted id.
        for (Object request : rk2.j.requests) {
            String unit = request instanceof il2 ? ((il2) request).adUnitId : request instanceof h_2 ? ((h_2) request).adUnitId : null;
            if (adUnitId.equals(unit)) {
                return true;
            }
        }
        return false;
    }

    public static f_2 bannerSize() {
        // Returns the size of the first banner-type request, or null when none was made, in which
        // case the caller's size.width throws.
        for (Object request : rk2.j.requests) {
            if (request instanceof h_2) {
                return ((h_2) request).adSize;
            }
        }
        return null;
    }

    @Test
    public void notPurchasedButtonsGoThroughTheInterstitialAndAdsAreRequested() {
        AppPreviewAndApplyLauncherActivity activity = Robolectric.buildActivity(AppPreviewAndApplyLauncherActivity.class).setup().get();
        assertButtonsDoTheirJobs(activity);

        assertTrue(requested(activity.getString(R.string.admob_native_id)));
        assertTrue(requested(activity.getString(R.string.admob_banner_id)));
        // No fill: the banner's container is hidden, the native one stays hidden.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adsBannerView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adsNativeView).getVisibility());
    }

    @Test
    public void purchasedButtonsActDirectlyAndNoAdsAreRequested() throws Exception {
        // Marks the user as paying before the activity is created, so its creation already sees
        // the flag.
        PurchaseTest.purchase(0);
        AppPreviewAndApplyLauncherActivity activity = Robolectric.buildActivity(AppPreviewAndApplyLauncherActivity.class).setup().get();
        assertButtonsDoTheirJobs(activity);
        assertFalse(requested(activity.getString(R.string.admob_native_id)));
        assertFalse(requested(activity.getString(R.string.admob_banner_id)));
    }

    @Test
    public void deniedStorageShowsASnackbarWhoseActionOpensTheAppSettings() {
        AppPreviewAndApplyLauncherActivity activity = Robolectric.buildActivity(AppPreviewAndApplyLauncherActivity.class).setup().get();
        Host.answerPermissions(activity, false);
        assertSnackbarOpensSettings(activity);
    }

    public static void assertSnackbarOpensSettings(android.app.Activity activity) {
        // The looper is idled first so the snackbar view exists and its action button can be
        // found.
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        assertEquals("package:com.ioslauncher.controlcenter.lockscreen", intent.getDataString());
    }

    @Test
    public void bannerHeightFollowsTheScreenWidthWithinItsCaps() {
        // Each row gives the qualifiers, the expected width in dp and the expected height; e.g.
        // 360 * 50 / 320 = 56.25 matches 56, and 600 * 60 / 468 ≈ 76.9 matches 77.
        String[][] cases = {
                {"w360dp-h640dp", "360", "56"},   // 320x50 base
                {"w500dp-h800dp", "500", "68"},   // gap between the bases
                {"w600dp-h800dp", "600", "77"},   // 468x60 base
                {"w640dp-h800dp", "640", "81"},   // gap
                {"w800dp-h1280dp", "800", "90"},  // 728x90 base, capped at 90
                {"w300dp-h300dp", "300", "50"},   // 15% cap below 50: at least 50
        };
        for (String[] screen : cases) {
            // New qualifiers apply to activities built afterwards, so a fresh activity is built
            // for each row.
            RuntimeEnvironment.setQualifiers(screen[0]);
            // Cleared for each row so bannerSize finds this row's request and not one made at an
            // earlier width.
            rk2.j.requests.clear();
            Robolectric.buildActivity(AppPreviewAndApplyLauncherActivity.class).setup();
            f_2 size = bannerSize();
            assertEquals(screen[0], Integer.parseInt(screen[1]), size.width);
            assertEquals(screen[0], Integer.parseInt(screen[2]), size.height);
            assertTrue(size.d_4);
        }
    }
}
