/*
 * Bundles the async queue and local store that a sync engine needs; engine starts null and must be
 * set afterwards.
 */
package p2;

import r2.IndexBackfiller;

public final class SyncContext {

    public final AsyncQueue asyncQueue;
    public final IndexBackfiller localStore;
    public SyncEngine engine;

    public SyncContext(AsyncQueue asyncQueue, IndexBackfiller localStore) {
        this.asyncQueue = asyncQueue;
        this.localStore = localStore;
    }
}
