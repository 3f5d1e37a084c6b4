/*
 * Keeps a user's batches and the stream token for its write stream. The token is reset to empty on
 * start only when no batches remain.
 */
package r2;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.ByteString;

import t2.BatchEntry;

/** A user's batches that the backend has not acknowledged yet, oldest first. */
public final class MutationQueue {

    public final List<BatchEntry> batches = new ArrayList<>();
    public ByteString streamToken = ByteString.EMPTY;

    public synchronized List<BatchEntry> allBatches() {
        // Returns a copy, so later changes to the queue do not appear in the list the caller
        // holds.
        return new ArrayList<>(batches);
    }

    public synchronized int highestUnacknowledgedBatchId() {
        // Returns -1 when empty, otherwise the last batch's id; for example, ids 3 and 7 give 7.
        // This relies on batches being appended oldest first.
        return batches.isEmpty() ? -1 : batches.get(batches.size() - 1).batchId;
    }

    public synchronized void setStreamToken(ByteString streamToken) {
        this.streamToken = streamToken;
    }

    synchronized void start() {
        if (batches.isEmpty()) {
            streamToken = ByteString.EMPTY;
        }
    }
}
