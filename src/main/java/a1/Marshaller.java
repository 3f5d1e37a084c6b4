/*
 * Turns raw header value bytes into an object; HeaderMap.get applies it to the value of the
 * matched header.
 */
package a1;

public interface Marshaller {
    Object parse(byte[] bytes);
}
