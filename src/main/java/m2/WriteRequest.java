/*
 * Ties a write request to the StreamCallbackHolder that owns it.
 */
package m2;

import r2.StreamCallbackHolder;

public final class WriteRequest {

    public final StreamCallbackHolder owner;

    public WriteRequest(StreamCallbackHolder owner) {
        this.owner = owner;
    }
}
