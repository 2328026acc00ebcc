// Stand-in for AndroidX core's ViewCompat, whose static view map the library-only onApplyInsets()
// of app/quiz/listeners/CallbackRouter reads only to have the class set up.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap viewMap;
}
