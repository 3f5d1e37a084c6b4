/*
 * An immutable sorted set of document keys. add copies the tree, inserts the key and returns a new
 * set, leaving the original unchanged, so the shared EMPTY_SET never grows. Each add costs a full
 * copy, so building n keys one at a time takes quadratic work.
 */
package w1;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

import s2.DocumentKey;

public final class DocumentSet implements Iterable<DocumentKey> {

    private final TreeSet<DocumentKey> keys;

    public DocumentSet() {
        this(new TreeSet<>());
    }

    private DocumentSet(TreeSet<DocumentKey> keys) {
        this.keys = keys;
    }

    public DocumentSet add(DocumentKey key) {
        TreeSet<DocumentKey> added = new TreeSet<>(keys);
        added.add(key);
        return new DocumentSet(added);
    }

    @Override
    public Iterator<DocumentKey> iterator() {
        // Iterates in key order, and the unmodifiable view makes the iterator's remove throw.
        return Collections.unmodifiableSet(keys).iterator();
    }
}
