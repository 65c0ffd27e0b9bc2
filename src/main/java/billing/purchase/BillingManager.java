/*
 * Keeps one shared billing client, connects it to the store's billing service, and publishes two
 * streams: the fetched subscription SKU details and the current purchase state. initialize builds
 * the client and starts the connection. A setup result with code 0 reaching d triggers the SKU
 * query and a blocking purchase check. Store purchase updates arrive in e and, like the setup
 * path, go through updatePurchaseState, which saves the purchased flag and re-emits one shared
 * PurchaseState object. SKU results come back through SkuListHandler, which sorts them and pushes
 * them to skuDetailsLiveData.
 */
package billing.purchase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdHelper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import d.a.a.a.j_2;
import d.a.a.a.n;
import d.a.a.a.o;
import d.a.a.a.q;
import d.a.a.a.r;
import d.a.a.a.s;
import d.a.a.a.t;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BillingManager implements d.a.a.a.f_2, d.a.a.a.c_2 {

    /**
     * Created on the first getInstance call and reused afterwards. The constructor does no setup,
     * so initialize must run before querySkuDetails or startConnection.
     */
    public static BillingManager instance = null;
    public d.a.a.a.a_2 billingClient;
    /**
     * Starts with an empty list, so a subscriber gets a value at once, before any query completes.
     */
    public BehaviorSubject<List<SkuDetails>> skuDetailsLiveData = BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * Seeded with a PurchaseState whose purchased flag comes from AdHelper, so subscribers see the
     * stored status before the store answers.
     */
    public BehaviorSubject<PurchaseState> purchaseStateLiveData = BehaviorSubject.createDefault(new PurchaseState());
    /**
     * Product ids queried as subscriptions; SubscriptionPriceUpdater matches these same strings to
     * fill the week, month and year views.
     */
    public List<String> subscriptionSkus = Arrays.asList("download_1_year", "download_1_month", "download_1_week");

    public BillingManager() {
    }

    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Asks the client for owned subscriptions and waits for the answer. Returns true only when the
     * query succeeds with at least one purchase; any error, timeout or missing client gives false.
     * Blocks the calling thread for up to 5 seconds.
     */
    public final boolean hasActivePurchase() {
        boolean hasPurchase = false;
        if (billingClient == null) return hasPurchase;
        // Load purchases
        d.a.a.a.b_2 client = (d.a.a.a.b_2) billingClient;
        Purchase.PurchasesResult result;
        // A client that is not ready yields a failure result instead of a query.
        if (!client.a()) {
            result = new Purchase.PurchasesResult(o.j, null);
        } else if (TextUtils.isEmpty("subs")) {
            d.e.b.b.e.e.a_2.b("BillingClient", "Please provide a valid SKU type.");
            result = new Purchase.PurchasesResult(o.e, null);
        } else {
            // Runs the query through the client and waits at most 5000 ms. A timeout or
            // cancellation maps to one non-zero result, and any other exception maps to another.
            Future future = client.c(new d.a.a.a.h_2(client, "subs"), 5000L, null);
            try {
                result = (Purchase.PurchasesResult) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                result = new Purchase.PurchasesResult(o.k, null);
            } catch (Exception e) {
                result = new Purchase.PurchasesResult(o.h, null);
            }
        }
        // Any non-zero response code, including the ones built above, ends here with false.
        if (result.b.a != 0) return hasPurchase;
        // Log
        List<Purchase> purchases = result.a;
        if (purchases != null && purchases.size() > 0)
            Log.d("LOG_BillingUtils", "checkHasPurchaseAcknowledged: " + purchases.toString());
        // Accept purchase
        if (purchases != null && purchases.size() > 0) {
            hasPurchase = true;
        }
        return hasPurchase;
    }

    /**
     * Replaces any existing client with one bound to this manager as its listener, then starts
     * connecting at once.
     */
    public void initialize(final Context context) {
        billingClient = new d.a.a.a.b_2(null, context, this);
        startConnection();
    }

    @Override
    public void d(d.a.a.a.e_2 billingResult) {
        if (billingResult != null && billingResult.a == 0) {
            querySkuDetails();
            updatePurchaseState(hasActivePurchase(), null);
        }
    }

    @Override
    public void e(d.a.a.a.e_2 billingResult, List<Purchase> purchases) {
        Boolean tr = true;
        Boolean fa = false;
        switch (billingResult.a) {
            case 0: // OK
                updatePurchaseState(null, tr);
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        updatePurchaseState(tr, fa);
                    }
                    break;
                }
                updatePurchaseState(null, fa);
                break;
            case 1: // USER_CANCELED
                updatePurchaseState(null, fa);
                break;
            case 6: // ERROR
                updatePurchaseState(fa, fa);
                break;
            case 7: // ITEM_ALREADY_OWNED
                updatePurchaseState(hasActivePurchase(), null);
                break;
        }
    }

    /**
     * Requests details for every subscription id. When the request starts, the result arrives
     * later through SkuListHandler. Otherwise a failure result is handed to the handler directly
     * with a null list, which it ignores.
     */
    public final void querySkuDetails() {
        List<String> skuList = new ArrayList<>(subscriptionSkus);
        d.a.a.a.a_2 client = this.billingClient;
        SkuListHandler skuListHandler = new SkuListHandler(this);
        d.a.a.a.b_2 clientImpl = (d.a.a.a.b_2) client;
        d.a.a.a.e_2 result;
        if (!clientImpl.a()) {
            result = o.j;
        } else if (TextUtils.isEmpty("subs")) {
            d.e.b.b.e.e.a_2.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = o.e;
        } else {
            ArrayList<q> skuParams = new ArrayList<>();
            for (String sku : skuList) {
                if (TextUtils.isEmpty(sku)) {
                    // An empty id aborts the whole query with an exception rather than being
                    // skipped.
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuParams.add(new q(sku));
            }
            // A non-null future means the request was queued with a 30 second limit, so this
            // method returns and the handler receives the answer later.
            if ((Future) clientImpl.c(new j_2(clientImpl, "subs", skuParams, skuListHandler), 30000L, new t(skuListHandler)) != null) {
                return;
            }
            int state = clientImpl.a;
            // Client state 0 or 3 maps to one failure result and every other state to another;
            // both reach the handler with no list.
            result = state != 0 && state != 3 ? o.h : o.j;
        }
        skuListHandler.handleSkuDetails(result, null);
    }

    /**
     * A null argument leaves its field unchanged, so callers can update one flag at a time. The
     * same PurchaseState instance is changed and re-emitted, so subscribers holding an earlier
     * emission also see later changes.
     */
    public final void updatePurchaseState(Boolean purchased, Boolean hasError) {
        PurchaseState purchaseState = this.purchaseStateLiveData.getValue();
        purchaseState.purchased = this.purchaseStateLiveData.getValue().purchased;
        Log.d("LOG_BillingUtils", "setValueCallback: " + purchased);
        if (purchased != null) {
            boolean value = purchased;
            // The purchased flag is saved to preferences before the in-memory state changes. If
            // the preferences holder was never set up, this throws and nothing is emitted.
            SharedPreferences prefs = d.e.b.c.a_2.a;
            if (prefs == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("purchased", value);
            editor.apply();
            purchaseState.purchased = purchased;
        }
        if (hasError != null) {
            purchaseState.hasError = hasError;
        }
        this.purchaseStateLiveData.onNext(purchaseState);
    }

    /**
     * Reports its outcome through d on every path except a successful bind, where it returns
     * without calling d.
     */
    public final void startConnection() {
        d.a.a.a.b_2 client = (d.a.a.a.b_2) this.billingClient;
        d.a.a.a.e_2 result;
        if (client.a()) {
            d.e.b.b.e.e.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = o.i;
        } else {
            int state = client.a;
            // Per the logged messages, state 1 means a connection is in progress and 3 means the
            // client was closed; neither starts a new bind.
            if (state == 1) {
                d.e.b.b.e.e.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                result = o.c;
            } else if (state == 3) {
                d.e.b.b.e.e.a_2.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = o.j;
            } else {
                // Marks the client as connecting before binding, so a second call takes the
                // in-progress branch.
                client.a = 1;
                s broadcastManager = client.d_4;
                r receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The flag keeps the purchases-updated receiver from being registered more than
                // once.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c.b, filter);
                    receiver.b = true;
                }
                d.e.b.b.e.e.a_2.a("BillingClient", "Starting in-app billing setup.");
                client.h = new n(client, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
                // Only the first resolved service is considered, and it must belong to the Play
                // Store package and have a class name.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (client.f.bindService(bindIntent, client.h, 1)) {
                                d.e.b.b.e.e.a_2.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        d.e.b.b.e.e.a_2.b("BillingClient", message);
                    }
                }
                // Any failure to bind resets the client to state 0, so a later startConnection can
                // try again.
                client.a = 0;
                d.e.b.b.e.e.a_2.a("BillingClient", "Billing service unavailable on device.");
                result = o.b;
            }
        }
        d(result);
    }

    /**
     * Mutable snapshot published on purchaseStateLiveData; purchased starts from AdHelper's stored
     * value and hasError starts false.
     */
    public static class PurchaseState {

        public boolean purchased;
        public boolean hasError;

        public PurchaseState() {
            this.purchased = AdHelper.isPurchased();
            this.hasError = false;
        }
    }
}
