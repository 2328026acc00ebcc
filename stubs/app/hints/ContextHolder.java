// Stand-in for a Google Mobile Ads library lambda that holds a Context, named by the library-only
// case 2 of app/hints/HintClickListener.
package app.hints;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
