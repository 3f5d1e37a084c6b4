/*
 * Wraps one value delivered as a snapshot event.
 */
package z2;

public final class SnapshotEvent {

    public final Object value;

    public SnapshotEvent(Object value) {
        this.value = value;
    }
}
