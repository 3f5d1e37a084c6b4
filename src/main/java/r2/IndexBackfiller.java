/*
 * Keeps one MutationQueue per user in a map and points mutationQueue at the current user's queue.
 * A user seen for the first time gets a new empty queue, and switching back to an earlier user
 * restores that user's queue with its batches. The constructor selects the first user's queue, so
 * mutationQueue is set before any task runs.
 */
package r2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import g.BundleLoader;
import n2.User;
import p2.AsyncQueue;

/** The local store: each user's mutation queue, held in memory, and the documents it holds. */
public final class IndexBackfiller {

    public final AsyncQueue asyncQueue;
    public final BundleLoader bundleCache;
    public final QueryEngine queryEngine = new QueryEngine();
    public MutationQueue mutationQueue;
    public List configuredIndexes;
    private final Map<User, MutationQueue> mutationQueues = new HashMap<>();

    public IndexBackfiller(AsyncQueue asyncQueue, BundleLoader bundleCache, User user) {
        this.asyncQueue = asyncQueue;
        this.bundleCache = bundleCache;
        handleUserChange(user);
    }

    public void handleUserChange(User user) {
        // Relies on User equality by uid: a new User object with a known uid reuses the existing
        // queue.
        mutationQueue = mutationQueues.computeIfAbsent(user, u -> new MutationQueue());
    }
}
