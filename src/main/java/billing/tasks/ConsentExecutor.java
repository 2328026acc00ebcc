/*
 * Runs submitted work on at most one background thread, queuing it without limit in arrival order.
 * The thread is created by a WorkerThreadFactory, which records it in lastThread, and it ends
 * after 30 idle seconds. The next task then starts a fresh thread, for example "Google consent
 * worker #2" after "#1", which replaces lastThread.
 */
package billing.tasks;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConsentExecutor implements Executor {
    public final ThreadPoolExecutor executor;
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public WeakReference lastThread = new WeakReference(null);

    public ConsentExecutor() {
        WorkerThreadFactory workerThreadFactory = new WorkerThreadFactory(this);
        this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), workerThreadFactory);
        // Without this the single core thread would never time out, and the 30 second keep-alive
        // would have no effect.
        this.executor.allowCoreThreadTimeOut(true);
    }

    // Runs inline when already on the worker thread.
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // A task queued from the worker itself would only run after the current task ends, so it
        // is run nested right away instead.
        if (Thread.currentThread() == this.lastThread.get()) {
            runnable.run();
        } else {
            this.executor.execute(runnable);
        }
    }
}
