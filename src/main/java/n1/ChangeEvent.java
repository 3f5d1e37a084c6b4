/*
 * Wraps one changed value for delivery to a listener.
 */
package n1;

public final class ChangeEvent {

    public final Object value;

    public ChangeEvent(Object value) {
        this.value = value;
    }
}
