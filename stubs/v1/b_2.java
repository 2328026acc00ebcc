// Stand-in for the Stub of binder interface v1.a_2 (R8 name b_2), named by the library-only binder
// helper readBinderInterface of app/quiz/listeners/CityListLoader: s wraps a binder as the
// interface (null for null).
package v1;

import android.os.IBinder;

public abstract class b_2 {
    public static a_2 s(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
