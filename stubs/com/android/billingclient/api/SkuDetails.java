package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): a sku's details, built from the store's JSON: a() price, b() price in micros, c() sku. */
public class SkuDetails {

    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String a() {
        return b.optString("price");
    }

    public long b() {
        return b.optLong("price_amount_micros");
    }

    public String c() {
        return b.optString("productId");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
