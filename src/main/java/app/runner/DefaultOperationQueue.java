/*
 * Runs each operation at once on the caller's thread; because process is synchronized, operations
 * from different threads never overlap.
 */
package app.runner;

public final class DefaultOperationQueue implements OperationQueue {

    @Override
    public synchronized void process(Operation operation) {
        operation.perform();
    }
}
