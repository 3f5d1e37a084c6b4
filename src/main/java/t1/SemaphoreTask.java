/*
 * Holds a semaphore and a completion action. onComplete runs that action on the calling thread and
 * never touches the semaphore.
 */
package t1;

import java.util.concurrent.Semaphore;

public final class SemaphoreTask {

    public final Semaphore semaphore;
    private final Runnable completion;

    public SemaphoreTask(Semaphore semaphore, Runnable completion) {
        this.semaphore = semaphore;
        this.completion = completion;
    }

    public void onComplete() {
        completion.run();
    }
}
