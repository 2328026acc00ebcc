// Stand-in for AndroidX CoordinatorLayout: field o is the last window insets applied, p whether
// they have a top inset, as the library-only onApplyInsets() of app/quiz/listeners/CallbackRouter
// keeps them. No app layout uses it.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import viewcompat.WindowInsetsWrapper;

public abstract class CoordinatorLayout extends ViewGroup {
    public WindowInsetsWrapper o;
    public boolean p;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
