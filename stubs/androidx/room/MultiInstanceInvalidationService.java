// Stand-in for Room's MultiInstanceInvalidationService: only the map of client names by id (field b)
// that database.InvalidationCallbackList clears.
package androidx.room;

import java.util.HashMap;

public class MultiInstanceInvalidationService {
    public final HashMap b = new HashMap();
}
