// Stand-in for Google Play Billing's Purchase, with the members the app's files use: field a is the
// purchase's original JSON, b its signature, c the parsed JSON; a() is the purchase state.
// A test makes one with new Purchase(json, signature), e.g.
// {"productId":"hints_50","purchaseToken":"t1","purchaseState":0,"acknowledged":false}.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    // The state as the app tests it: 1 purchased, 2 pending, 0 unspecified. The JSON's
    // "purchaseState" is the store's: 0 (or none) purchased, 4 pending.
    public int a() {
        // Any other store state gives 0 here; the real getPurchaseState answers 1 (purchased) for
        // everything but 4.
        switch (c.optInt("purchaseState", 0)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }
}
