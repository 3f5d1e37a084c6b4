/*
 * Drives TaskRunnable kinds 17 and 21 to 25 against local store, sync and persistence objects
 * under Robolectric, then checks their side effects. Each test builds a TaskRunnable from a kind
 * number, a target and an argument and calls run() directly. The work therefore happens on the
 * test thread, except where a kind hands it to the AsyncQueue executor. JUnit creates the fields
 * afresh for each test: store and sync share one queue, and any SyncEngine a test creates reports
 * through emitted. Kind 17 clears persistence, 21 handles a user change, 22 awaits pending writes,
 * 23 configures indexes, 24 sets the stream token and 25 saves bundle metadata.
 */
package app.runner;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import g.BundleLoader;
import m2.FirestoreErrorCode;
import m2.FirestoreException;
import n2.User;
import o2.BundleMetadata;
import p2.AsyncQueue;
import p2.ConnectionState;
import p2.SyncContext;
import p2.SyncEngine;
import r2.IndexBackfiller;
import r2.SqliteStatement;
import s2.DocumentKey;
import s2.SnapshotVersion;
import s2.Timestamp;
import t2.BatchEntry;
import t2.MutationKey;
import v2.RemoteStoreRun;
import v2.StreamWrapper;
import v3.WriteStream;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AsyncQueue queue = new AsyncQueue();
    private final Map<String, Object> bundles = new HashMap<>();
    /**
     * Through this BundleLoader the store keeps bundle metadata in the bundles map; the test that
     * needs SQLite builds a second store instead.
     */
    private final IndexBackfiller store = new IndexBackfiller(queue, new BundleLoader(25, bundles), new User("alice"));
    private final SyncContext sync = new SyncContext(queue, store);
    /**
     * Both stream listeners discard messages, so these tests look only at the streams' started
     * state and the remote's fields.
     */
    private final RemoteStoreRun remote = new RemoteStoreRun(new WriteStream(message -> { }), new StreamWrapper(message -> { }));
    /**
     * Collects whatever the SyncEngine passes to its callback; after a real user switch it holds
     * one map of changed documents.
     */
    private final List<Object> emitted = new ArrayList<>();

    /**
     * Invokes run() directly, so the kind's work starts synchronously on the calling thread.
     */
    private static void run(int kind, Object target, Object argument) {
        new TaskRunnable(kind, target, argument).run();
    }

    /**
     * A batch with one mutation on the document at path, which is enough for the store to report
     * that key as changed on a user switch.
     */
    private static BatchEntry batch(int batchId, String path) {
        return new BatchEntry(batchId, List.of(new MutationKey(new DocumentKey(path))));
    }

    @Test
    public void persistenceIsClearedOnlyWithoutRunningClient() {
        FirebaseFirestore firestore = new FirebaseFirestore(context, "(default)", "app");
        // Opening a SqliteStatement creates the database file; only its path is kept, to check
        // later whether kind 17 deleted it.
        File database = new File(new SqliteStatement(context, "(default)", "app").database.getPath());
        TaskCompletionSource task = new TaskCompletionSource();
        // With no client set, kind 17 deletes the database file and completes the task.
        run(17, firestore, task);
        assertTrue(task.getTask().isComplete() && !database.exists());
        new SqliteStatement(context, "(default)", "app");
        // A client whose queue is still running makes kind 17 fail the task with
        // FAILED_PRECONDITION and leave the file in place.
        firestore.client = sync;
        run(17, firestore, task = new TaskCompletionSource());
        assertEquals(FirestoreErrorCode.FAILED_PRECONDITION, ((FirestoreException) task.getTask().getException()).code);
        assertTrue(database.exists());
        // Once the client's queue executor is shut down, the client no longer counts as running,
        // so clearing goes ahead although client is still set.
        queue.executor.shutdown();
        run(17, firestore, new TaskCompletionSource());
        assertFalse(database.exists());
    }

    @Test
    public void userChangeCancelsWaitsSwitchesQueueEmitsAndRestartsStreams() {
        // Before sync.engine is set, kind 21 throws instead of touching the store.
        assertEquals("SyncEngine not yet initialized", assertThrows(IllegalStateException.class, () -> run(21, sync, new User("bob"))).getMessage());
        sync.engine = new SyncEngine(new User("alice"), store, remote, emitted::add);
        TaskCompletionSource waiting = new TaskCompletionSource();
        // A task waiting on batch 1, so the test can see it cancelled by a real user change.
        sync.engine.pendingWrites.put(1, new ArrayList<>(List.of(waiting)));
        store.mutationQueue.batches.add(batch(1, "a/1"));
        store.queryEngine.documents.put(new DocumentKey("a/1"), "docA");
        // Switching to bob and back leaves alice's batch a/1 current and stores a separate batch
        // b/1 for bob, so the later switch changes which batches are visible.
        store.handleUserChange(new User("bob"));
        BatchEntry bobBatch = batch(1, "b/1");
        store.mutationQueue.batches.add(bobBatch);
        store.handleUserChange(new User("alice"));

        // Kind 21 with the current user does nothing: it emits no event, the waiting task stays
        // open and no stream is started.
        run(21, sync, new User("alice"));
        assertEquals(List.of(), emitted);
        assertFalse(waiting.getTask().isComplete() || remote.writeStream.isStarted());

        // Network on and a queued write let the test see the pipeline cleared and the streams
        // restarted on a real switch.
        remote.networkEnabled = true;
        remote.writePipeline.add("write");
        run(21, sync, new User("bob"));
        // Switching to bob fails each pending-write waiter with CANCELLED and empties the map.
        assertEquals(FirestoreErrorCode.CANCELLED, ((FirestoreException) waiting.getTask().getException()).code);
        assertTrue(sync.engine.pendingWrites.isEmpty());
        assertEquals(List.of(bobBatch), store.mutationQueue.allBatches());
        // The emitted change covers the keys of both users' batches: a/1 still reads docA from the
        // query engine, while b/1 has no document and maps to null.
        Map<DocumentKey, Object> expected = new TreeMap<>();
        expected.put(new DocumentKey("a/1"), "docA");
        expected.put(new DocumentKey("b/1"), null);
        assertEquals(List.of(expected), emitted);
        assertTrue(remote.writePipeline.isEmpty());
        // The online state returns to UNKNOWN, and with the network enabled both streams are
        // started again.
        assertEquals(ConnectionState.UNKNOWN, remote.onlineStateTracker.state);
        assertTrue(remote.networkEnabled && remote.writeStream.isStarted() && remote.watchStream.isStarted());
    }

    @Test
    public void awaitPendingWritesCompletesOrWaitsOnHighestBatch() {
        sync.engine = new SyncEngine(new User("alice"), store, remote, emitted::add);
        TaskCompletionSource now = new TaskCompletionSource();
        // With no batches, kind 22 completes the task at once and logs under tag l0 a message
        // about the disabled network.
        run(22, sync, now);
        assertTrue(now.getTask().isComplete());
        assertTrue(ShadowLog.getLogsForTag("l0").get(0).msg.contains("network is disabled"));

        store.mutationQueue.batches.add(batch(3, "a/1"));
        store.mutationQueue.batches.add(batch(5, "a/2"));
        TaskCompletionSource first = new TaskCompletionSource();
        TaskCompletionSource second = new TaskCompletionSource();
        // With batches 3 and 5 stored, both tasks wait under the highest id, 5, in call order, and
        // neither completes yet.
        run(22, sync, first);
        run(22, sync, second);
        assertEquals(List.of(first, second), sync.engine.pendingWrites.get(5));
        assertFalse(first.getTask().isComplete());
    }

    @Test
    public void indexesAreConfiguredOnQueue() throws Exception {
        // Kind 23 only queues the work on the AsyncQueue executor; shutting it down and awaiting
        // termination lets that queued task finish before the check.
        run(23, sync, List.of("index"));
        queue.executor.shutdown();
        assertTrue(queue.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(List.of("index"), store.configuredIndexes);
    }

    @Test
    public void streamTokenIsSet() {
        // Kind 24 stores the given token on the mutation queue.
        run(24, store, ByteString.copyFromUtf8("token"));
        assertEquals(ByteString.copyFromUtf8("token"), store.mutationQueue.streamToken);
    }

    @Test
    public void bundleIsSavedInMemoryOrReplacedInSqlite() {
        BundleMetadata metadata = new BundleMetadata("bundle", 1, new SnapshotVersion(new Timestamp(10L, 20)), 3, 400L);
        // With this store's BundleLoader wrapping the map, kind 25 stores the metadata object
        // itself under its id "bundle".
        run(25, store, metadata);
        assertSame(metadata, bundles.get("bundle"));

        SqliteStatement statement = new SqliteStatement(context, "(default)", "app");
        // This store's BundleLoader wraps the SqliteStatement, so the same kind writes rows to the
        // bundles table.
        IndexBackfiller sqliteStore = new IndexBackfiller(queue, new BundleLoader(0, statement), new User("alice"));
        run(25, sqliteStore, metadata);
        // A second save with the same id replaces the row instead of adding one: the single row
        // carries the later values 2, then 11 and 21 from the timestamp, then 4 and 500.
        run(25, sqliteStore, new BundleMetadata("bundle", 2, new SnapshotVersion(new Timestamp(11L, 21)), 4, 500L));
        try (Cursor cursor = statement.database.rawQuery("SELECT * FROM bundles", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("bundle 2 11 21 4 500", String.join(" ", cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
    }
}
