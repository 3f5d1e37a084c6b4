/*
 * Empty message type that WriteStream.handleResponse forwards to its listener.
 */
package m2;

public final class WriteResponse {
}
