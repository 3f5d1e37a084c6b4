/*
 * Tracks whether a stream is started, and hands every message to one listener. closeWithStatus
 * marks the stream stopped before it passes the status to that same listener, so the listener
 * already sees isStarted as false while it handles the close.
 */
package v2;

import java.util.function.Consumer;

import h4.StreamStatus;

public class StreamWrapper {

    private final Consumer<Object> listener;
    /**
     * Volatile so that isStarted, called on another thread, sees the latest start or stop.
     */
    private volatile boolean started;

    public StreamWrapper(Consumer<Object> listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onMessage(Object message) {
        listener.accept(message);
    }

    public void closeWithStatus(CloseReason reason, StreamStatus status) {
        started = false;
        listener.accept(status);
    }
}
