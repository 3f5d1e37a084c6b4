/*
 * Stores the last connection state set on it; the state starts as null.
 */
package v2;

import p2.ConnectionState;

public final class OnlineStateTracker {

    public ConnectionState state;

    public void setState(ConnectionState state) {
        this.state = state;
    }
}
