/*
 * Weak reference to a throwable whose equality and hash follow the throwable's identity rather
 * than its equals method, for use as a map key. The identity hash is captured at construction, so
 * hashCode stays the same after the referent is collected.
 */
package billing.tasks;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakKey extends WeakReference {
    public final int identityHash;

    public IdentityWeakKey(Throwable throwable, ReferenceQueue referenceQueue) {
        super(throwable, referenceQueue);
        this.identityHash = System.identityHashCode(throwable);
    }

    // Equal when both keys refer to the same throwable instance.
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Comparing the referents by == keeps two distinct but equal-looking throwables apart. The
        // this == obj test still matches a key whose referent has been cleared, which is how a
        // stale key polled from its queue is found in the map.
        return (obj == null || obj.getClass() != IdentityWeakKey.class) ? false : this == obj || (this.identityHash == ((IdentityWeakKey) obj).identityHash && get() == ((IdentityWeakKey) obj).get());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.identityHash;
    }
}
