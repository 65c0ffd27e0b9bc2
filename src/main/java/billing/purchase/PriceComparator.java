/*
 * Orders SkuDetails by ascending b(); SkuListHandler sorts fetched subscriptions with the shared
 * INSTANCE.
 */
package billing.purchase;

import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;

public final class PriceComparator implements Comparator {
    public static final PriceComparator INSTANCE = new PriceComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        SkuDetails firstPriceObject = (SkuDetails) o1;
        SkuDetails secondPriceObject = (SkuDetails) o2;
        // Never returns 0: equal values give -1.
        return firstPriceObject.b() > secondPriceObject.b() ? 1 : -1;
    }
}
