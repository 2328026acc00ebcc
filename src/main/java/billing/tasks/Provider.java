/*
 * Single-method source of an object, implemented by DoubleCheckProvider and ConsentCallbacks.
 */
package billing.tasks;

public interface Provider {
    Object provide();
}
