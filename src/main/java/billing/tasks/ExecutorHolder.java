/*
 * Exposes a ConsentExecutor through the plain Executor type, as one final field.
 */
package billing.tasks;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(ConsentExecutor consentExecutor) {
        this.executor = consentExecutor;
    }
}
