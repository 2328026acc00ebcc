// Stand-in for AndroidX core's ResourcesCompat: the drawable lookup the app calls.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourcesCompat {
    // A scratch TypedValue per thread; the app only reads the field.
    public static final ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }
}
