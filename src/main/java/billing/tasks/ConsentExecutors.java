/*
 * Shared, lazily class-initialised dispatch targets: a Handler bound to the main looper and one
 * process-wide ConsentExecutor.
 */
package billing.tasks;

import android.os.Handler;
import android.os.Looper;

public abstract class ConsentExecutors {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final ConsentExecutor BACKGROUND_EXECUTOR = new ConsentExecutor();
}
