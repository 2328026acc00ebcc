// Stand-in for a library supplier interface, named by the library file billing/tasks/ConsentCallbacks.
package suppliers;

public interface ValueSupplier {
    Object get();
}
