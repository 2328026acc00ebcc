// Stand-in for a library binding target, named by the library-only part of
// billing/tasks/ExactMatchRule (which ignores it).
package binding;

public class ArgumentTarget {
}
