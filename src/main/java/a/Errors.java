/*
 * Rejects a key the caller did not expect by throwing IllegalArgumentException that names the key.
 */
package a;

public final class Errors {

    public static void unexpectedKey(Object key) {
        throw new IllegalArgumentException("Unexpected key: " + key);
    }
}
