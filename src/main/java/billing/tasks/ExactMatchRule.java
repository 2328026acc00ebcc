/*
 * Text rule that matches only when a given span of characters equals its stored string exactly. On
 * a match it rewrites the flag bits of the supplied metadata and returns false; any mismatch
 * leaves the metadata alone and returns true. a returns the rule itself, b returns the stored
 * text, and d does nothing.
 */
package billing.tasks;

import android.text.TextUtils;

public final class ExactMatchRule implements androidx.emoji2.text.o_2, matching.MatchCallback {
    public static ExactMatchRule DEFAULT_MATCHER;
    public String text;

    public ExactMatchRule(String text) {
        this.text = text;
    }

    @Override
    public final Object a() {
        return this;
    }

    @Override
    public final String b() {
        return this.text;
    }

    @Override
    public final boolean c(CharSequence charSequence, int start, int end, androidx.emoji2.text.v_2 metadata) {
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            return true;
        }
        // Keep the two low flag bits and set the 4 flag on an exact match.
        int flags = metadata.c;
        // For example flags 9 (binary 1001) become 1 | 4 = 5, and flags 7 already hold bit 4 and
        // stay 7.
        metadata.c = (flags & 3) | 4;
        return false;
    }

    @Override
    public final void d(binding.ArgumentTarget target) {
    }

    /**
     * Copies only the text; the boolean argument is ignored.
     */
    public ExactMatchRule(ExactMatchRule exactMatchRule, boolean z) {
        this.text = exactMatchRule.text;
    }

    public ExactMatchRule() {
    }
}
