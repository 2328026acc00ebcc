// Stand-in for Google Play Billing's BillingResult (under the name the app's files use): the answer
// code of a billing call (0 OK, 1 user canceled, 7 item already owned, -1 service disconnected, ...)
// and the debug text shown with unknown codes.
package app.signals;

public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
