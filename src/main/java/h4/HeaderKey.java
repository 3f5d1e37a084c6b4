/*
 * A header name, lowercased in Locale.ROOT and checked against HeaderCodes.VALUES, paired with the
 * marshaller that parses its value.
 */
package h4;

import java.util.Locale;

import a1.Marshaller;

public final class HeaderKey {

    public final String name;
    public final Marshaller marshaller;

    public HeaderKey(String name, Marshaller marshaller) {
        this.name = name.toLowerCase(Locale.ROOT);
        // Example: "Content-Type" becomes "content-type" and passes. "x key" fails on the space
        // and throws, and any character above 127 reads false from the bit set.
        for (int i = 0; i < this.name.length(); i++) {
            if (!HeaderCodes.VALUES.get(this.name.charAt(i))) {
                throw new IllegalArgumentException("Invalid character in header name: " + name);
            }
        }
        this.marshaller = marshaller;
    }
}
