/*
 * Runnable that, when its kind is 1, replaces the local store's configured index list with the
 * given list; any other kind does nothing. The list is stored by reference.
 */
package r2;

import java.util.List;

public final class ConfigureIndexesTask implements Runnable {

    private final IndexBackfiller localStore;
    private final List indexes;
    private final int kind;

    public ConfigureIndexesTask(IndexBackfiller localStore, List indexes, int kind) {
        this.localStore = localStore;
        this.indexes = indexes;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            localStore.configuredIndexes = indexes;
        }
    }
}
