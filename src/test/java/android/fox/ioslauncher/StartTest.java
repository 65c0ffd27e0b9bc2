/*
 * Robolectric checks of the launch path: the app list's titles must equal HostApplication.LABELS,
 * then SplashActivity starts PurchaseActivity for a result and, for RESULT_OK or RESULT_CANCELED
 * alike, starts AppPreviewAndApplyLauncherActivity and finishes; after a purchase it opens the
 * preview during setup instead. The tests touch static state (MyApplication.apps and
 * MyApplication.context, the BillingManager and AppOpenAdUtils singletons), and closeSplash
 * destroys whatever splash startSplash left in controller after each test.
 */
package android.fox.ioslauncher;

import android.app.Activity;
import android.content.ContextWrapper;
import android.fox.ioslauncher.activity.AppPreviewAndApplyLauncherActivity;
import android.fox.ioslauncher.activity.SplashActivity;
import android.fox.ioslauncher.utils.MyApplication;
import android.fox.ioslauncher.utils.ads.AppOpenAdUtils;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;

import app.model.LauncherItem;
import billing.purchase.BillingManager;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class StartTest {

    /**
     * JUnit makes a new instance for each test, so this is null unless that test called
     * startSplash, which is why closeSplash checks for null.
     */
    public ActivityController<SplashActivity> controller;

    /** The host closes the splash, which stops its timer. */
    @After
    public void closeSplash() {
        if (controller != null) {
            controller.destroy();
        }
    }

    public SplashActivity startSplash() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    @Test
    public void startLoadsTheAppsAndTheSplashEndsOnThePurchaseScreenThenThePreview() throws Exception {
        // Titles go into a set, so order and repeats in MyApplication.apps do not matter: titles
        // A, B, B match labels {A, B}.
        Set<String> titles = new HashSet<>();
        for (Object app : MyApplication.apps) {
            titles.add(((LauncherItem) app).title);
        }
        assertEquals(new HashSet<>(Arrays.asList(HostApplication.LABELS)), titles);
        assertNotNull(d.e.b.c.a_2.a);

        SplashActivity splash = startSplash();
        // Waits until the splash has started an activity for a result, which need not have
        // happened by the time setup returns.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult purchase = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PurchaseActivity.class.getName(), purchase.intent.getComponent().getClassName());
        assertEquals(SplashActivity.DEFAULT_CODE, purchase.requestCode);
        // The process came to the foreground once and the first tick asked for an app-open ad.
        assertEquals(3, AppOpenAdUtils.getInstance().loadAttempts);

        // A cancelled purchase still reaches the preview, just as RESULT_OK does in
        // purchaseResultOkOpensThePreview.
        shadowOf(splash).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null);
        assertEquals(AppPreviewAndApplyLauncherActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void purchaseResultOkOpensThePreview() {
        SplashActivity splash = startSplash();
        splash.onActivityResult(SplashActivity.DEFAULT_CODE, Activity.RESULT_OK, null);
        assertEquals(AppPreviewAndApplyLauncherActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void purchasedUserGoesStraightToThePreviewWithoutAds() throws Exception {
        // Hands BillingManager response code 0 and one purchase parsed from the empty JSON object
        // before any splash exists; the Purchase constructor declares JSONException, hence the
        // throws clause.
        BillingManager.getInstance().e(new d.a.a.a.e_2(0), Collections.singletonList(new Purchase("{}")));

        SplashActivity splash = startSplash();
        // No waiting here: the preview is already queued when setup returns, and only one app-open
        // ad load is tried, against three on the unpaid path.
        assertEquals(AppPreviewAndApplyLauncherActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, AppOpenAdUtils.getInstance().loadAttempts);
    }

    @Test
    public void anotherPackageNameIsRefused() {
        MyApplication.context = new ContextWrapper(MyApplication.context) {
            @Override
            public String getPackageName() {
                return "com.example.copy";
            }
        };
        // The splash built here is never stored in controller, so closeSplash does not destroy it.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(SplashActivity.class).setup());
    }
}
