/*
 * Holds the stream that a write request's callbacks belong to.
 */
package r2;

import v2.StreamWrapper;

public final class StreamCallbackHolder {

    public final StreamWrapper stream;

    public StreamCallbackHolder(StreamWrapper stream) {
        this.stream = stream;
    }
}
