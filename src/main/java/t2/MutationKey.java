/*
 * A mutation, identified by the key of the document it targets.
 */
package t2;

import s2.DocumentKey;

public final class MutationKey {

    public final DocumentKey key;

    public MutationKey(DocumentKey key) {
        this.key = key;
    }
}
