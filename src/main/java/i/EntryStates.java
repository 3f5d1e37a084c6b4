/*
 * Shared helpers for QueueEntry. The updater sets an entry's volatile state by compare-and-set,
 * and complete releases every thread waiting on the entry's latch.
 */
package i;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import t1.QueueEntry;

public final class EntryStates {

    /**
     * A distinct sentinel object that no other value can equal by identity.
     */
    public static final Object NULL_VALUE = new Object();
    public static final AtomicReferenceFieldUpdater<QueueEntry, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(QueueEntry.class, Object.class, "state");

    public static void complete(QueueEntry entry) {
        entry.done.countDown();
    }
}
