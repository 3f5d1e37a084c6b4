/*
 * Holds the current user, per-integer lists of pending write completions, the local store and the
 * remote store. emit passes only the changed-documents map to the listener; the remote event
 * argument goes nowhere.
 */
package p2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.tasks.TaskCompletionSource;

import n2.User;
import r2.IndexBackfiller;
import s2.DocumentKey;
import v2.RemoteStoreRun;
import z1.ChangeListener;

public final class SyncEngine {

    public User currentUser;
    /**
     * Maps each integer key to the task completions waiting on it; a key with several writers gets
     * a list rather than a single source.
     */
    public final HashMap<Integer, List<TaskCompletionSource>> pendingWrites = new HashMap<>();
    public final IndexBackfiller indexBackfiller;
    public final RemoteStoreRun remoteStore;
    private final ChangeListener listener;

    public SyncEngine(User currentUser, IndexBackfiller indexBackfiller, RemoteStoreRun remoteStore, ChangeListener listener) {
        this.currentUser = currentUser;
        this.indexBackfiller = indexBackfiller;
        this.remoteStore = remoteStore;
        this.listener = listener;
    }

    public void emit(Map<DocumentKey, Object> changedDocuments, Object remoteEvent) {
        listener.onChange(changedDocuments);
    }
}
