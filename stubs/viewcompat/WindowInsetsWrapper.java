// Stand-in for AndroidX core's WindowInsetsCompat (top inset and its implementation), read by the
// library-only onApplyInsets() of app/quiz/listeners/CallbackRouter.
package viewcompat;

public class WindowInsetsWrapper {
    public InsetsImpl impl;
    public int topInset;

    public int getTopInset() {
        return topInset;
    }
}
