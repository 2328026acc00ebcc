// Stand-in for a Google Play services class (R8 name Yk) used by the library file
// billing/tasks/WeakSuppressor as its registry: b is the map of suppressed throwables, c the
// queue of collected keys. The int is the R8 merge code (3); nothing reads it.
package com.google.android.gms.internal.ads;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public class Yk {
    public final Object b = new ConcurrentHashMap();
    public final Object c = new ReferenceQueue();

    public Yk(int kind) {
    }
}
