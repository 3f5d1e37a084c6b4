/*
 * Accepts operations to run; DefaultOperationQueue runs each one immediately under a lock.
 */
package app.runner;

public interface OperationQueue {
    void process(Operation operation);
}
