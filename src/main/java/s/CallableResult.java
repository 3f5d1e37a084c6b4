/*
 * Fails a queue entry with an exception. The state moves from null to the exception by
 * compare-and-set, and only the winning call releases the waiters, so a second failure or an
 * already-set state is ignored. entry must be a QueueEntry or the cast throws.
 */
package s;

import i.EntryStates;
import t1.QueueEntry;

public final class CallableResult {

    public final Object entry;

    public CallableResult(Object entry) {
        this.entry = entry;
    }

    public void setException(Exception exception) {
        QueueEntry queueEntry = (QueueEntry) entry;
        if (EntryStates.STATE_UPDATER.compareAndSet(queueEntry, null, exception)) {
            EntryStates.complete(queueEntry);
        }
    }
}
