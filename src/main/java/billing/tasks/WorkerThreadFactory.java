/*
 * Thread factory with two fixed modes chosen by its constructor. The ConsentExecutor constructor
 * gives mode 0, which names threads "Google consent worker #n" using the executor's own counter.
 * It also stores each new thread in the executor's lastThread, and execute relies on that field to
 * spot calls made on the worker. The String constructor gives mode 1, which keeps a private
 * counter starting at 1 and names threads "AdWorker(name) #n", for example "AdWorker(Foo) #1" and
 * then "#2". Neither mode starts the thread; the pool does.
 */
package billing.tasks;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    // 0: consent worker threads tracked by their executor; 1: numbered ad worker threads.
    public final int mode;
    public final Object owner;
    public final String type;

    public WorkerThreadFactory(ConsentExecutor consentExecutor) {
        this.mode = 0;
        this.owner = consentExecutor;
        this.type = "Google consent worker";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                ConsentExecutor consentExecutor = (ConsentExecutor) this.owner;
                // The counter starts at 1, so the first consent thread is #1.
                int andIncrement = consentExecutor.threadCounter.getAndIncrement();
                String name = this.type;
                StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 13);
                sb.append(name);
                sb.append(" #");
                sb.append(andIncrement);
                Thread thread = new Thread(runnable, sb.toString());
                // This is written before the thread is returned and started, so lastThread already
                // points at the thread before it runs its first task.
                consentExecutor.lastThread = new WeakReference(thread);
                return thread;
            }
            default: {
                int andIncrement = ((AtomicInteger) this.owner).getAndIncrement();
                String name = this.type;
                StringBuilder sb = new StringBuilder(name.length() + 23);
                sb.append("AdWorker(");
                sb.append(name);
                sb.append(") #");
                sb.append(andIncrement);
                return new Thread(runnable, sb.toString());
            }
        }
    }

    public WorkerThreadFactory(String name) {
        this.mode = 1;
        // Each mode-1 factory owns a separate counter, so two factories may both produce thread
        // #1.
        this.owner = new AtomicInteger(1);
        this.type = name;
    }
}
