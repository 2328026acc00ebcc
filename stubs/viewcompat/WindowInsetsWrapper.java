// Stand-in for AndroidX core's WindowInsetsCompat (top inset and its implementation), read by the
// library-only onApplyInsets() of app/quiz/listeners/CallbackRouter.
package viewcompat;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;
    public final int topInset;

    public WindowInsetsWrapper(InsetsImpl impl, int topInset) {
        this.impl = impl;
        this.topInset = topInset;
    }

    public int getTopInset() {
        return topInset;
    }
}
