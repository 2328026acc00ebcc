// Stand-in for AndroidX CoordinatorLayout.LayoutParams (a child's behavior), read by the
// library-only onApplyInsets() of app/quiz/listeners/CallbackRouter.
package coordinator;

import android.view.ViewGroup;

public class ChildLayoutParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
