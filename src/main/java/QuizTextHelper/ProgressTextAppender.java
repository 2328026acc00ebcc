package QuizTextHelper;

import android.content.SharedPreferences;

/**
 * Static helpers of the quiz screens: the start of a "5 / 20" progress text, the last free
 * answer slot, and saving an int preference. saveInt is the name one
 * dispatcher calls putInt by.
 */
public final class ProgressTextAppender {
    private ProgressTextAppender() {
    }

    // Example: (4, 1, " / ", sb) appends "5 / "; the caller appends the total.
    public static void appendProgress(int index, int offset, String separator, StringBuilder sb) {
        sb.append(index + offset);
        sb.append(separator);
    }

    // a, b and c are three distinct slots of 0..3, and total is 0 + 1 + 2 + 3, so this is the
    // slot left: (6, 2, 0, 3) gives 1.
    public static int remainingSlot(int total, int a, int b, int c) {
        return total - a - b - c;
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void saveInt(SharedPreferences prefs, String key, int value) {
        putInt(prefs, key, value);
    }
}
