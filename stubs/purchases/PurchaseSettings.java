// Stand-in for Google Play Billing's PendingPurchasesParams (under the name the app's files use):
// the client is built with it to accept pending purchases. The int is the code the app's files
// pass (2); nothing reads it.
package purchases;

public final class PurchaseSettings {
    public PurchaseSettings(int kind) {
    }
}
