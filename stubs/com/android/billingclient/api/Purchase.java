package com.android.billingclient.api;

import d.a.a.a.e_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Billing service stand-in (no store app on this host, so the user stays unpaid): a purchase, built from the store's JSON; PurchasesResult a list, b result. */
public class Purchase {

    public final String originalJson;
    public final JSONObject json;

    /**
     * Takes no signature, unlike Play Billing's Purchase constructor, which takes the JSON and its
     * signature.
     */
    public Purchase(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static class PurchasesResult {
        public final List<Purchase> a;
        public final e_2 b;

        public PurchasesResult(e_2 result, List<Purchase> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
