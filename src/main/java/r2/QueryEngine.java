/*
 * Stores documents in a key-sorted map. getDocuments returns one entry per requested key, in key
 * order, and maps a key with no document to null instead of leaving it out.
 */
package r2;

import java.util.Map;
import java.util.TreeMap;

import s2.DocumentKey;
import w1.DocumentSet;

public final class QueryEngine {

    public final Map<DocumentKey, Object> documents = new TreeMap<>();

    public Map<DocumentKey, Object> getDocuments(DocumentSet keys) {
        Map<DocumentKey, Object> found = new TreeMap<>();
        for (DocumentKey key : keys) {
            found.put(key, documents.get(key));
        }
        return found;
    }
}
