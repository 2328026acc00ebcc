// Stand-in for the lock object that the ads SDK's consent helper (billing.tasks.ConsentHelper) holds;
// its int is the kind of lock, which nothing here reads.
package sync;

public final class Lock {
    public Lock(int kind) {
    }
}
