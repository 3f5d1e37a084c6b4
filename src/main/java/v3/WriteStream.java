/*
 * The write stream: a StreamWrapper whose handleResponse hands each write response to the listener
 * as an ordinary message.
 */
package v3;

import java.util.function.Consumer;

import m2.WriteResponse;
import v2.StreamWrapper;

public final class WriteStream extends StreamWrapper {

    public WriteStream(Consumer<Object> listener) {
        super(listener);
    }

    public void handleResponse(WriteResponse response) {
        onMessage(response);
    }
}
