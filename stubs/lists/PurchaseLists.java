// Stand-in for the immutable-list class of Play Billing's code, under the name the app's files
// use: they read its static field only to have the class set up before a list is made.
package lists;

public final class PurchaseLists {
    public static int count;
}
