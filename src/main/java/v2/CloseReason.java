/*
 * Reasons a stream can close; Error is the only one.
 */
package v2;

public enum CloseReason {
    Error
}
