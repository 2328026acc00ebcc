// Stand-in for AndroidX core's WindowInsetsCompat implementation (whether the insets are consumed),
// read by the library-only onApplyInsets() of app/quiz/listeners/CallbackRouter.
package viewcompat;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
