/*
 * Fills the purchase screen with each subscription's count, unit and formatted price, and labels
 * how much each one saves per day against a baseline. A first pass takes the baseline from the
 * per-day value of the lowest-priced SKU, not the lowest per-day value. A second pass computes
 * each SKU's per-day value and shows either the origin label or a save percentage. It sets view
 * text, so it is posted to the UI thread.
 */
package billing.purchase;

import android.fox.ioslauncher.utils.billing.PurchaseActivity;

import app.ads.AdHelper;

import com.android.billingclient.api.SkuDetails;
import com.ioslauncher.controlcenter.lockscreen.R;

import java.util.AbstractMap;
import java.util.List;

public final class SubscriptionPriceUpdater implements Runnable {
    public final PurchaseActivity activity;
    public final List skus;

    public SubscriptionPriceUpdater(PurchaseActivity activity, List skus) {
        this.activity = activity;
        this.skus = skus;
    }

    @Override
    public final void run() {
        // min tracks the lowest b() seen. minPerPeriod stays Long.MAX_VALUE if that SKU's period
        // can't be parsed.
        long min = Long.MAX_VALUE;
        long minPerPeriod = Long.MAX_VALUE;

        // Price of the cheapest subscription, divided by the length of its period
        for (SkuDetails sku : (List<SkuDetails>) skus) {
            if (sku.b() < min) {
                min = sku.b();
                AbstractMap.SimpleEntry<String, String> period = AdHelper.parsePeriod(sku.b.optString("subscriptionPeriod"));
                if (period != null) {
                    // Converts the period count to days: weeks times 7, months times 30, and any
                    // other unit left as the bare count.
                    long length = Integer.parseInt(period.getKey());
                    switch (period.getValue()) {
                        case "Week":
                            length *= 7L;
                            break;
                        case "Month":
                            length *= 30L;
                            break;
                    }
                    // Integer division, e.g. a one-week SKU with b() 7000 gives 7000 / 7 = 1000.
                    minPerPeriod = sku.b() / length;
                }
            }
        }

        for (SkuDetails sku : (List<SkuDetails>) skus) {
            AbstractMap.SimpleEntry<String, String> period = AdHelper.parsePeriod(sku.b.optString("subscriptionPeriod"));
            long count = Integer.parseInt(period.getKey());
            long perPeriod;
            // Ids other than the three subscription ids are skipped and leave their views
            // untouched.
            switch (sku.c()) {
                case "download_1_week":
                    activity.binding.weekCount.setText(period.getKey());
                    activity.binding.weekUnit.setText(period.getValue());
                    activity.binding.weekPrice.setText(sku.a());
                    perPeriod = sku.b() / (count * 7L);
                    // Equal to the baseline means this SKU sets it, so it gets the origin label
                    // instead of a percentage.
                    if (minPerPeriod == perPeriod) {
                        activity.binding.weekSave.setText(activity.getString(R.string.origin));
                    } else {
                        // The percentage is truncated toward zero. With a baseline of 1000 and a
                        // perPeriod of 500, the label gets 100 × (1 − 0.5) = 50.
                        activity.binding.weekSave.setText(activity.getString(R.string.save, Integer.valueOf((int) ((long) (100.0D * (1.0D - (double) perPeriod / (double) minPerPeriod))))));
                    }
                    break;
                case "download_1_year":
                    activity.binding.yearCount.setText(period.getKey());
                    activity.binding.yearUnit.setText(period.getValue());
                    activity.binding.yearPrice.setText(sku.a());
                    // Year divides by count times 30, the same multiplier as the month case.
                    perPeriod = sku.b() / (count * 30L);
                    if (minPerPeriod == perPeriod) {
                        activity.binding.yearSave.setText(activity.getString(R.string.origin));
                    } else {
                        activity.binding.yearSave.setText(activity.getString(R.string.save, Integer.valueOf((int) ((long) (100.0D * (1.0D - (double) perPeriod / (double) minPerPeriod))))));
                    }
                    break;
                case "download_1_month":
                    activity.binding.monthCount.setText(period.getKey());
                    activity.binding.monthUnit.setText(period.getValue());
                    activity.binding.monthPrice.setText(sku.a());
                    // E.g. a one-month SKU with b() 15000 gives 15000 / 30 = 500.
                    perPeriod = sku.b() / (count * 30L);
                    if (minPerPeriod == perPeriod) {
                        activity.binding.monthSave.setText(activity.getString(R.string.origin));
                    } else {
                        activity.binding.monthSave.setText(activity.getString(R.string.save, Integer.valueOf((int) ((long) (100.0D * (1.0D - (double) perPeriod / (double) minPerPeriod))))));
                    }
                    break;
            }
        }
    }
}
