/*
 * Runs enqueued tasks in order on a single worker thread. The executor has exactly one core thread
 * and one maximum thread, plus an unbounded queue, so tasks never overlap and each starts only
 * after the previous one ends.
 */
package p2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncQueue {

    public final Worker executor = new Worker();

    public void enqueue(String name, Runnable task) {
        executor.execute(task);
    }

    /** Runs the queue's tasks one at a time on its own thread. */
    public static final class Worker extends ThreadPoolExecutor {

        Worker() {
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        public boolean isShuttingDown() {
            // Returns true once shutdown has been requested, even while queued tasks are still
            // draining.
            return isShutdown();
        }
    }
}
