/*
 * Remote callback list that keeps the invalidation service's map in step with live clients: when a
 * registered callback's process dies, the entry keyed by its Integer cookie is removed from the
 * service's field b.
 */
package database;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

import java.util.HashMap;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        InvalidationCallback invalidationCallback = (InvalidationCallback) iInterface;
        HashMap hashMap = service.b;
        // The cookie given at register time comes back here and must be an Integer, or the cast
        // throws.
        int intValue = ((Integer) obj).intValue();
        hashMap.remove(Integer.valueOf(intValue));
    }
}
