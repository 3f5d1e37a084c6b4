/*
 * A result slot set once through EntryStates.STATE_UPDATER, with a latch of count one that opens
 * on completion.
 */
package t1;

import java.util.concurrent.CountDownLatch;

public final class QueueEntry {

    public volatile Object state;
    public final CountDownLatch done = new CountDownLatch(1);
}
