/*
 * Groups the write and watch streams with the online state tracker and the list of writes in
 * flight. startAll sets networkEnabled and then starts the write stream before the watch stream.
 * cleanUp empties only the write pipeline, leaving the streams and the flag as they were.
 */
package v2;

import java.util.ArrayList;
import java.util.List;

import v3.WriteStream;

public final class RemoteStoreRun {

    public boolean networkEnabled;
    public final OnlineStateTracker onlineStateTracker = new OnlineStateTracker();
    public final WriteStream writeStream;
    public final StreamWrapper watchStream;
    /** The writes sent and not yet acknowledged. */
    public final List<Object> writePipeline = new ArrayList<>();

    public RemoteStoreRun(WriteStream writeStream, StreamWrapper watchStream) {
        this.writeStream = writeStream;
        this.watchStream = watchStream;
    }

    public void cleanUp() {
        writePipeline.clear();
    }

    public void startAll() {
        networkEnabled = true;
        writeStream.start();
        watchStream.start();
    }
}
