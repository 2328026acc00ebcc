// Stand-in for a library matcher interface, named by the library-only part of
// billing/tasks/ExactMatchRule: b gives the text matched, d is told the binding target.
package matching;

import binding.ArgumentTarget;

public interface MatchCallback {
    String b();

    void d(ArgumentTarget target);
}
