package QuizHelpers;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Small shared helpers the screens and listeners call: hint and progress labels, the banner's
 * layout size and the background of a custom-view dialog.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    // Example: (sb, 18, "", hintsView) shows "18", the new hint balance.
    public static void appendNumberAndText(StringBuilder sb, int n, String s, TextView tv) {
        sb.append(n);
        sb.append(s);
        tv.setText(sb.toString());
    }

    public static void appendNumber(StringBuilder sb, int n, TextView tv) {
        sb.append(n);
        tv.setText(sb.toString());
    }

    // Ends a "5 / " progress text with the total, the list's size.
    public static void appendSize(List<?> list, StringBuilder sb, TextView tv) {
        sb.append(list.size());
        tv.setText(sb.toString());
    }

    // Sizes the banner inside its FrameLayout container.
    public static void setBannerSize(int width, int height, View view) {
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    // Colour 0 leaves only the dialog's custom view visible.
    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void setTextFromResource(Context context, int resId, TextView tv) {
        tv.setText(context.getResources().getString(resId));
    }
}
