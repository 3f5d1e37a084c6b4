/*
 * Connection states; UNKNOWN is the only one, and OnlineStateTracker records it.
 */
package p2;

public enum ConnectionState {
    UNKNOWN
}
