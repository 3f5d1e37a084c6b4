/*
 * Supplies a value on demand through get.
 */
package y2;

public interface ValueSource {
    Object get();
}
