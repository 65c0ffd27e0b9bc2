/*
 * Plan picker screen. onCreate binds the plan views, wires the close, plan, privacy and terms
 * buttons, and subscribes two callbacks to BillingManager's streams: one for SKU details and one
 * for purchase state. Both callbacks receive this activity. A plan tap only records selectedPlan
 * and moves the selection highlight. Both subscriptions sit in one CompositeDisposable that
 * onDestroy disposes, so neither callback gets values once the activity is gone.
 */
package android.fox.ioslauncher.utils.billing;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import billing.purchase.BillingManager;
import billing.purchase.PrivacyClickListener;
import billing.purchase.PurchaseResultCallback;
import billing.purchase.PurchasesLoadedCallback;
import billing.purchase.TermsClickListener;

import com.android.billingclient.api.SkuDetails;
import com.ioslauncher.controlcenter.lockscreen.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the week, month and year plans that billing sends. It finishes with RESULT_OK once billing
 * reports a purchase, and with RESULT_CANCELED when closed.
 */
public class PurchaseActivity extends AppCompatActivity implements View.OnClickListener {

    public Binding binding;
    /**
     * 0 week, 1 month, 2 year.
     */
    public int selectedPlan;
    public boolean hasError;
    public final List<SkuDetails> skuDetailsList = new ArrayList<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        // Must follow setContentView, because Binding looks every view up by id and each lookup
        // returns null before the layout is set.
        binding = new Binding(this);

        findViewById(R.id.btnClose).setOnClickListener(this);
        findViewById(R.id.planWeek).setOnClickListener(this);
        findViewById(R.id.planMonth).setOnClickListener(this);
        findViewById(R.id.planYear).setOnClickListener(this);
        findViewById(R.id.txtPrivacy).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.txtTerms).setOnClickListener(new TermsClickListener(this));

        // Only the two subscriptions are kept and disposed; the shared BillingManager instance
        // itself is left alone on destroy.
        BillingManager billingManager = BillingManager.getInstance();
        disposables.add(billingManager.skuDetailsLiveData
            .subscribe(new PurchasesLoadedCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
        disposables.add(billingManager.purchaseStateLiveData
            .subscribe(new PurchaseResultCallback(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btnClose) {
            setResult(RESULT_CANCELED);
            finish();
            // Close returns before the plan code, so it leaves selectedPlan as it was.
            return;
        }
        // Any view that is neither week nor month counts as the year plan. Only the four views
        // wired above use this listener, so only planYear ends up as 2.
        selectedPlan = viewId == R.id.planWeek ? 0 : viewId == R.id.planMonth ? 1 : 2;
        // Exactly one plan view ends up selected and the previous choice is cleared, so selector
        // drawables highlight a single plan.
        findViewById(R.id.planWeek).setSelected(selectedPlan == 0);
        findViewById(R.id.planMonth).setSelected(selectedPlan == 1);
        findViewById(R.id.planYear).setSelected(selectedPlan == 2);
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * The views that the billing callbacks fill. The year plan is the default one.
     */
    public static class Binding {
        public final TextView weekCount, weekUnit, weekPrice, weekSave;
        public final TextView monthCount, monthUnit, monthPrice, monthSave;
        public final TextView yearCount, yearUnit, yearPrice, yearSave;
        /**
         * The same planYear view that onClick maps to plan 2.
         */
        public final View defaultPlanButton;

        public Binding(Activity activity) {
            weekCount = activity.findViewById(R.id.weekCount);
            weekUnit = activity.findViewById(R.id.weekUnit);
            weekPrice = activity.findViewById(R.id.weekPrice);
            weekSave = activity.findViewById(R.id.weekSave);
            monthCount = activity.findViewById(R.id.monthCount);
            monthUnit = activity.findViewById(R.id.monthUnit);
            monthPrice = activity.findViewById(R.id.monthPrice);
            monthSave = activity.findViewById(R.id.monthSave);
            yearCount = activity.findViewById(R.id.yearCount);
            yearUnit = activity.findViewById(R.id.yearUnit);
            yearPrice = activity.findViewById(R.id.yearPrice);
            yearSave = activity.findViewById(R.id.yearSave);
            defaultPlanButton = activity.findViewById(R.id.planYear);
        }
    }
}
