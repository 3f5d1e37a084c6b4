/*
 * A unit of work that an OperationQueue runs by calling perform.
 */
package app.runner;

public interface Operation {
    void perform();
}
