/*
 * An acknowledgement callback that only holds its construction code; onAcknowledgePurchaseResponse
 * ignores success and failure alike, so nothing is retried or reported from here.
 */
package tasks;

import app.signals.BillingOutcome;
import billingclient.AcknowledgeListener;

/**
 * Told the answer of acknowledging the remove-ads purchase (RemoveAds.ioExecutor, code 27). AdsHost
 * removes the ads before it acknowledges, so the answer changes nothing.
 */
public final class BackgroundExecutor implements AcknowledgeListener {
    public final int code;

    public BackgroundExecutor(int code) {
        this.code = code;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingOutcome billingResult) {
    }
}
