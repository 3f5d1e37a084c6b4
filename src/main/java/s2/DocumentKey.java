/*
 * A document path ordered by String.compareTo, which is what TreeMap and TreeSet use to sort keys;
 * for example, "rooms/a" comes before "rooms/b". EMPTY_SET is one shared empty DocumentSet.
 */
package s2;

import w1.DocumentSet;

public final class DocumentKey implements Comparable<DocumentKey> {

    public static final DocumentSet EMPTY_SET = new DocumentSet();

    public final String path;

    public DocumentKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(DocumentKey other) {
        return path.compareTo(other.path);
    }
}
