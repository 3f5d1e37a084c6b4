/*
 * Holds headers as a flat array alternating name and value bytes, so entry i has its name at 2i
 * and its value at 2i+1. get decodes each name as US-ASCII, compares it case-insensitively with
 * the key's name, and parses the first match's value with the key's marshaller. It returns null
 * when no name matches.
 */
package h4;

import java.nio.charset.StandardCharsets;

import a1.Marshaller;

/** Received headers: name and value bytes, in pairs. */
public final class HeaderMap {

    public static final Marshaller KEY_MARSHALLER = bytes -> new String(bytes, StandardCharsets.US_ASCII);

    public final int size;
    private final byte[][] namesAndValues;

    public HeaderMap(byte[]... namesAndValues) {
        this.namesAndValues = namesAndValues;
        // Integer division rounds down, so five arrays give size 2 and the unpaired last name is
        // never scanned.
        size = namesAndValues.length / 2;
    }

    public byte[] getBytes(int i) {
        return namesAndValues[2 * i];
    }

    public Object get(HeaderKey key) {
        for (int i = 0; i < size; i++) {
            if (key.name.equalsIgnoreCase(new String(getBytes(i), StandardCharsets.US_ASCII))) {
                return key.marshaller.parse(namesAndValues[2 * i + 1]);
            }
        }
        return null;
    }
}
