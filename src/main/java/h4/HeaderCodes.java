/*
 * Builds, at class load, a bit set of hyphen, underscore, dot, digits and lowercase letters;
 * uppercase letters are absent, so callers must lowercase first.
 */
package h4;

import java.util.BitSet;

public final class HeaderCodes {

    /** The characters a header name may hold. */
    public static final BitSet VALUES = new BitSet(128);

    static {
        for (char c : "-_.0123456789abcdefghijklmnopqrstuvwxyz".toCharArray()) {
            VALUES.set(c);
        }
    }
}
