/*
 * An empty purchase-update listener: it keeps the code it was built with and ignores every outcome
 * and purchase list passed to onPurchasesUpdated, including a null list.
 */
package config;

import app.signals.BillingOutcome;
import app.signals.PurchaseUpdateListener;

import java.util.List;

/**
 * The purchase listener MainActivity builds its billing client with (code 26). MainActivity starts
 * no purchase flow; it only reads the owned purchases at startup, so an answer changes nothing.
 */
public final class BillingConfig implements PurchaseUpdateListener {
    public final int code;

    public BillingConfig(int code) {
        this.code = code;
    }

    @Override
    public void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
    }
}
