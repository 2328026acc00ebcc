package billing.tasks;

import com.google.android.gms.internal.ads.Yk;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records suppressed throwables in a side registry rather than on the throwable itself. The
 * registry maps identity-based weak keys to lists, so a primary throwable can be garbage collected
 * along with its list. Each call first removes entries whose throwables were collected, then
 * appends to that throwable's list and creates the list if needed.
 */
public final class WeakSuppressor extends ThrowableSuppressor {
    public final Yk registry = new Yk(3);

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            // Matches the rule of Throwable.addSuppressed so that both strategies refuse the same
            // input.
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Yk yk = this.registry;
        ReferenceQueue referenceQueue = (ReferenceQueue) yk.c;
        // Drop entries whose throwables have been collected.
        for (Reference<? extends Throwable> reference = referenceQueue.poll(); reference != null; reference = referenceQueue.poll()) {
            ((ConcurrentHashMap) yk.b).remove(reference);
        }
        // The lookup key has no queue because it is discarded after the lookup. Only the stored
        // key on the insert path is registered, so only stored keys are ever polled and removed.
        List list = (List) ((ConcurrentHashMap) yk.b).get(new IdentityWeakKey(throwable, null));
        if (list == null) {
            // Vector is synchronized, so two threads appending to the same throwable's list do not
            // corrupt it.
            List vector = new Vector(2);
            // If another thread inserted a list first, putIfAbsent returns that list and it is
            // used, so no suppressed throwable is lost to the race.
            list = (List) ((ConcurrentHashMap) yk.b).putIfAbsent(new IdentityWeakKey(throwable, referenceQueue), vector);
            if (list == null) {
                list = vector;
            }
        }
        list.add(suppressed);
    }
}
