// Stand-in for Room's multi-instance invalidation callback (a binder interface), as
// database.InvalidationCallbackList casts it.
package database;

import android.os.IInterface;

public interface InvalidationCallback extends IInterface {
}
