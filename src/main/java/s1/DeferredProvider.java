/*
 * Holds a value that starts as the UNSET sentinel, so a null value can be told apart from no value
 * yet, together with a ValueListener.
 */
package s1;

import y2.ValueListener;

public final class DeferredProvider {

    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public ValueListener listener;

    public DeferredProvider(ValueListener listener) {
        this.listener = listener;
    }
}
