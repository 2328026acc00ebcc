// Stand-in for AndroidX emoji2's per-emoji metadata (R8 name v_2; field c holds its flag bits),
// named by the library-only emoji2 part of billing/tasks/ExactMatchRule.
package androidx.emoji2.text;

public class v_2 {
    public int c;
}
