/*
 * Pairs a priority number with a StrictMode thread policy; both are fixed at construction.
 */
package t1;

import android.os.StrictMode;

public final class PriorityTask {

    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityTask(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
