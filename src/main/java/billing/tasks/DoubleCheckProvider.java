/*
 * Wraps a provider source so that its value is computed at most once and then shared by every
 * caller, across threads. of installs the wrapper with a sentinel in instance, so a cached null
 * can be told apart from "not computed yet". provide reads the volatile field without locking once
 * a value is present and otherwise computes it under the instance lock. It rejects a reentrant
 * computation that would yield a second, different value.
 */
package billing.tasks;

public final class DoubleCheckProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    public static Provider of(ProviderSource providerSource) {
        if ((Object) providerSource instanceof DoubleCheckProvider) {
            return providerSource;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.factory = providerSource;
        return provider;
    }

    // Double-checked lazy initialisation; the factory is dropped once a value is cached.
    @Override
    public final Object provide() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    // The lock is reentrant, so if this factory call reaches provide on this same
                    // wrapper again, the inner call stores its own result before this one returns.
                    result = this.factory.provide();
                    Object current = this.instance;
                    // When the nested call stored the same object, the outer result is accepted;
                    // only a differing object is treated as a circular dependency.
                    if (current != uninitialized && current != result) {
                        String currentText = String.valueOf(current);
                        String resultText = String.valueOf(result);
                        throw new IllegalStateException(new StringBuilder(currentText.length() + 118 + resultText.length()).append("Scoped provider was invoked recursively returning different results: ").append(currentText).append(" & ").append(resultText).append(". This is likely due to a circular dependency.").toString());
                    }
                    this.instance = result;
                    // Clearing the factory after the volatile write lets it be garbage collected.
                    // The fast path never touches the factory again because instance no longer
                    // holds the sentinel.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
