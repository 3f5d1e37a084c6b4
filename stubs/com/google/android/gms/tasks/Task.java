// Stand-in for Play services' Task, which no registry here serves: the outcome that a
// TaskCompletionSource sets, for callers to read.
package com.google.android.gms.tasks;

public class Task {

    private boolean complete;
    private Object result;
    private Exception exception;

    synchronized boolean complete(Object result, Exception exception) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Gives null when incomplete or failed; Play services' getResult throws instead.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
