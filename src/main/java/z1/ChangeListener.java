/*
 * Receives each changed value, such as SyncEngine's map of changed documents.
 */
package z1;

public interface ChangeListener {
    void onChange(Object value);
}
