package t1;

import java.util.concurrent.CountDownLatch;

public final class QueueEntry {

    public static int MODE;

    public volatile Object state;
    public final CountDownLatch done = new CountDownLatch(1);
}
