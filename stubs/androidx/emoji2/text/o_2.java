// Stand-in for an AndroidX emoji2 processing callback (R8 name o_2), named by the library-only
// emoji2 part of billing/tasks/ExactMatchRule: c is told each emoji span, a gives the result.
package androidx.emoji2.text;

public interface o_2 {
    Object a();

    boolean c(CharSequence charSequence, int start, int end, v_2 metadata);
}
