// Stand-in for AndroidX core's OnApplyWindowInsetsListener, named in
// app/quiz/listeners/CallbackRouter's implements clause for its library-only onApplyInsets().
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
