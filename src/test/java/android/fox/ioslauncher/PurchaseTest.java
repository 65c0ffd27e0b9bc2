/*
 * Tests the subscription screen and the billing manager by feeding them results directly. Plan
 * details built from JSON go through SkuListHandler into the open PurchaseActivity, and purchase
 * results go to the manager's e, which updates the purchased flag read through AdHelper. No store
 * is reached, and each test starts from the manager that HostApplication has reset. The last test
 * checks the helpers for subscription periods and price order.
 */
package android.fox.ioslauncher;

import android.app.Activity;
import android.content.Intent;
import android.fox.ioslauncher.utils.billing.PurchaseActivity;

import app.ads.AdHelper;
import billing.purchase.BillingManager;
import billing.purchase.PriceComparator;
import billing.purchase.SkuListHandler;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.ioslauncher.controlcenter.lockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class PurchaseTest {

    /**
     * Builds plan details from the JSON fields the billing library reads: product id, display
     * price, price in micros and an ISO 8601 period; parsing can throw, hence throws Exception.
     */
    public static SkuDetails sku(String id, String price, long micros, String period) throws Exception {
        return new SkuDetails("{\"productId\":\"" + id + "\",\"price\":\"" + price + "\",\"price_amount_micros\":"
                + micros + ",\"subscriptionPeriod\":\"" + period + "\"}");
    }

    /**
     * Delivers one purchase, parsed from an empty JSON object, with the given response code to the
     * manager's e; PreviewTest also calls it to become a paying user before building an activity.
     */
    public static void purchase(int responseCode) throws Exception {
        BillingManager.getInstance().e(new d.a.a.a.e_2(responseCode), Collections.singletonList(new Purchase("{}")));
    }

    @Test
    public void showsTheFedPlansAndReturnsOkOnPurchase() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Plans arrive as year, week, month, so the filled screen shows that the activity places
        // them by period, not by input order.
        new SkuListHandler(BillingManager.getInstance()).handleSkuDetails(new d.a.a.a.e_2(0), new ArrayList<>(Arrays.asList(
                sku("download_1_year", "$29.99", 29990000, "P1Y"),
                sku("download_1_week", "$1.99", 1990000, "P1W"),
                sku("download_1_month", "$4.99", 4990000, "P1M"))));

        assertEquals("1", activity.binding.weekCount.getText().toString());
        assertEquals("Week", activity.binding.weekUnit.getText().toString());
        assertEquals("$1.99", activity.binding.weekPrice.getText().toString());
        // The weekly plan is shown as the baseline with Origin, and the other two plans show
        // savings.
        assertEquals("Origin", activity.binding.weekSave.getText().toString());
        assertEquals("Month", activity.binding.monthUnit.getText().toString());
        assertEquals("Save 41%", activity.binding.monthSave.getText().toString());
        assertEquals("12", activity.binding.yearCount.getText().toString());
        assertEquals("$29.99", activity.binding.yearPrice.getText().toString());
        assertEquals("Save 70%", activity.binding.yearSave.getText().toString());
        // Without a click the yearly plan, index 2, is preselected; the weekly plan is index 0.
        assertEquals(2, activity.selectedPlan);
        assertTrue(activity.findViewById(R.id.planYear).isSelected());

        activity.findViewById(R.id.planWeek).performClick();
        assertEquals(0, activity.selectedPlan);
        assertFalse(activity.findViewById(R.id.planYear).isSelected());

        // A successful result while the screen is open sets the flag and closes the screen with
        // RESULT_OK.
        purchase(0);
        assertTrue(AdHelper.isPurchased());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeCancelsAndTheLinksOpenTheirPages() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Each link click starts a view intent; only the privacy link's data is compared.
        activity.findViewById(R.id.txtPrivacy).performClick();
        assertEquals("https://en.wikipedia.org/wiki/Privacy_policy", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.txtTerms).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

        // Closing without buying returns RESULT_CANCELED, which StartApp hands back to the splash
        // screen.
        activity.findViewById(R.id.btnClose).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneOrNoPlansLeaveTheScreenUnfilledAndOnlyOkResultsAreShown() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        SkuListHandler handler = new SkuListHandler(BillingManager.getInstance());
        // A non-zero code, then a null list with code 0, are both ignored; only the third call,
        // with code 0 and one plan, is stored.
        handler.handleSkuDetails(new d.a.a.a.e_2(-1), new ArrayList<>(Collections.singletonList(sku("download_1_week", "$1", 1, "P1W"))));
        handler.handleSkuDetails(new d.a.a.a.e_2(0), null);
        handler.handleSkuDetails(new d.a.a.a.e_2(0), new ArrayList<>(Collections.singletonList(sku("download_1_week", "$1", 1, "P1W"))));
        assertEquals(1, activity.skuDetailsList.size());
        // One stored plan does not fill the screen, so the texts stay empty and the selection
        // stays at its default of 0.
        assertEquals("", activity.binding.weekPrice.getText().toString());
        assertEquals(0, activity.selectedPlan);
    }

    @Test
    public void billingResultCodesDecideThePurchasedFlag() throws Exception {
        // No store app here: the connection finds no billing service and the user stays unpaid.
        assertFalse(((d.a.a.a.b_2) BillingManager.getInstance().billingClient).a());
        assertFalse(AdHelper.isPurchased());

        purchase(0);
        assertTrue(AdHelper.isPurchased());
        // A successful result leaves the state's hasError false.
        assertFalse(BillingManager.getInstance().purchaseStateLiveData.getValue().hasError);
        purchase(1); // user cancelled: unchanged
        assertTrue(AdHelper.isPurchased());
        purchase(7); // already owned: asks the store, which is not there
        assertFalse(AdHelper.isPurchased());
        purchase(0);
        purchase(6); // error
        assertFalse(AdHelper.isPurchased());
        // A code 0 result with no purchase list leaves the user unpaid and is not reported as an
        // error.
        BillingManager.getInstance().e(new d.a.a.a.e_2(0), null);
        assertFalse(AdHelper.isPurchased());
        assertFalse(BillingManager.getInstance().purchaseStateLiveData.getValue().hasError);
    }

    @Test
    public void periodsAndPrices() throws Exception {
        // parsePeriod maps only the known periods, one week, three and six months and one year
        // shown as 12 Months; any other period such as P2W gives null, and null input throws.
        assertEquals(new AbstractMap.SimpleEntry<>("1", "Week"), AdHelper.parsePeriod("P1W"));
        assertEquals(new AbstractMap.SimpleEntry<>("3", "Month"), AdHelper.parsePeriod("P3M"));
        assertEquals(new AbstractMap.SimpleEntry<>("6", "Month"), AdHelper.parsePeriod("P6M"));
        assertEquals(new AbstractMap.SimpleEntry<>("12", "Months"), AdHelper.parsePeriod("P1Y"));
        assertNull(AdHelper.parsePeriod("P2W"));
        assertThrows(NullPointerException.class, () -> AdHelper.parsePeriod(null));

        // The sort is ascending by price in micros, 100 (a), 200 (c), 300 (b); periods and the
        // empty prices play no part.
        List<SkuDetails> skus = new ArrayList<>(Arrays.asList(sku("b", "", 300, "P1M"), sku("a", "", 100, "P1W"), sku("c", "", 200, "P1Y")));
        Collections.sort(skus, PriceComparator.INSTANCE);
        assertEquals("a", skus.get(0).c());
        assertEquals("c", skus.get(1).c());
        assertEquals("b", skus.get(2).c());
    }
}
