/*
 * A batch of mutations under its id; MutationQueue reports the last batch's id as its highest.
 */
package t2;

import java.util.List;

public final class BatchEntry {

    public final int batchId;
    public final List<MutationKey> mutations;

    public BatchEntry(int batchId, List<MutationKey> mutations) {
        this.batchId = batchId;
        this.mutations = mutations;
    }
}
