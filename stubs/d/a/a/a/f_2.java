package d.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): the purchases-updated listener. */
public interface f_2 {
    void e(e_2 result, List<Purchase> purchases);
}
