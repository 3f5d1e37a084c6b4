/*
 * Runnable over the local store, with behaviour chosen by kind. Kind 1 starts the current user's
 * mutation queue, which resets its stream token when the queue holds no batches.
 */
package r2;

public final class IndexTask implements Runnable {

    private final IndexBackfiller localStore;
    private final int kind;

    public IndexTask(IndexBackfiller localStore, int kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 starts the index manager: this store keeps its indexes in memory, so it has
        // nothing to load.
        if (kind == 1) {
            localStore.mutationQueue.start();
        }
    }
}
