// Stand-in for Play services' TaskCompletionSource, which no registry here serves: completes its
// task once, with a result or an exception.
package com.google.android.gms.tasks;

public class TaskCompletionSource {

    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }

    /**
     * Play services also offers trySetException; this stub has only the throwing form.
     */
    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
