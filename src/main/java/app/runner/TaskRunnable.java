/*
 * Runs one small deferred action, chosen by an integer kind stored at construction. run() switches
 * on that kind, casts the two stored operands to the types the branch expects, and performs a
 * single step. The steps include loading and saving App Check tokens in SharedPreferences,
 * completing tasks, wrapping runnables with thread priority or semaphore release, clearing
 * Firestore persistence, handling a credential change, waiting for pending writes, storing bundle
 * metadata, and handling stream callbacks. Branches share no state beyond what their operands
 * reference. A kind whose operands have the wrong types fails with ClassCastException at the
 * casts.
 */
package app.runner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.ByteString;

import kotlin.jvm.internal.Intrinsics;

import a.Errors;
import a0.HandlerFactory;
import a0.ProfileInstallRunnable;
import g.BundleLoader;
import h4.HeaderKey;
import h4.HeaderMap;
import h4.LogUtil;
import h4.StreamStatus;
import i.EntryStates;
import i2.LogTag;
import j0.LayoutInfo;
import k5.TokenParser;
import m0.LayoutCallback;
import m1.TokenResult;
import m2.FirestoreErrorCode;
import m2.FirestoreException;
import m2.WriteRequest;
import m2.WriteResponse;
import n1.AppCheckStore;
import n1.AppCheckToken;
import n1.ChangeEvent;
import n1.TokenPreferences;
import n2.User;
import o2.BundleMetadata;
import p2.ConnectionState;
import p2.StopObserverFragment;
import p2.StopObserverSupportFragment;
import p2.SyncContext;
import p2.SyncEngine;
import r2.ConfigureIndexesTask;
import r2.IndexBackfiller;
import r2.IndexTask;
import r2.SqliteStatement;
import r2.StreamCallbackHolder;
import s.CallableResult;
import s1.DeferredProvider;
import s1.ResultHolder;
import s1.SharedPreferencesProvider;
import s2.DocumentKey;
import s2.SnapshotVersion;
import s5.Checks;
import t1.PriorityTask;
import t1.QueueEntry;
import t1.SemaphoreTask;
import t2.BatchEntry;
import t2.MutationKey;
import u1.ResultValue;
import v2.CloseReason;
import v2.NetworkCallback;
import v2.NetworkCallbackHolder;
import v2.RemoteStoreRun;
import v2.StreamHeaders;
import v2.StreamWrapper;
import v3.WriteStream;
import w.Violation;
import w1.DocumentSet;
import y2.ValueListener;
import y2.ValueSource;
import z1.ChangeListener;
import z2.SnapshotEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is selected by {@link #kind}; {@link #target} and {@link #argument} carry its operands.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Kinds 0 and 3 to 28 have their own cases; 1, 2, negative values
     * and anything above 28 fall to the default branch, which unregisters a network callback.
     */
    public final int kind;
    /**
     * First operand. Most branches cast it to the object they act on, so its runtime type must
     * match what the chosen kind expects.
     */
    public final Object target;
    /**
     * Second operand. Depending on the kind it is a value to deliver, a task to complete, a
     * runnable to wrap, or unused (kinds 9 and 10 never read it here).
     */
    public final Object argument;

    /**
     * Stores the operands without checking them; a mismatch with kind only surfaces when run()
     * casts them.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Records the source in one of the holder's two sets. Before the holder's ready set exists,
     * the unevaluated source goes into pending; once ready is non-null, the source's current value
     * goes into ready instead.
     */
    private final void addPending() {
        ResultHolder resultHolder = (ResultHolder) this.target;
        ValueSource valueSource = (ValueSource) this.argument;
        Object value = valueSource;
        // Locking the holder keeps the null check on ready and the add in one atomic step, so a
        // concurrent switch to the ready set cannot drop an entry.
        synchronized (resultHolder) {
            Set set;
            // Until the holder is ready the source itself is kept; afterwards its value is added.
            if (resultHolder.ready == null) {
                set = resultHolder.pending;
            } else {
                set = resultHolder.ready;
                value = valueSource.get();
            }
            set.add(value);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reused only by kind 28 to hold the decoded header names.
        Set set;
        int kind = this.kind;
        // Kind 7 writes this value to preferences; it stays null if JSON serialization fails.
        String serialized = null;
        switch (kind) {
            case 0:
                OperationQueue operationQueue = (DefaultOperationQueue) this.target;
                Operation operation = (Operation) this.argument;
                Intrinsics.checkNotNullParameter(operationQueue, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                operationQueue.process(operation);
                return;
            case 3:
                String violationSource = (String) this.target;
                Violation violation = (Violation) this.argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs before rethrowing, so the violation and the place it came from are recorded
                // even if the thrown error is caught elsewhere.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + violationSource, violation);
                throw violation;
            case 4:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // On API 28 and above the main-thread handler comes from HandlerFactory; older
                // versions construct a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerFactory.forLooper(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(1000) yields 0 to 999, so the profile install runs 5000 to 5999 ms after
                // posting; for example a draw of 250 gives a 5250 ms delay.
                int nextInt = new Random().nextInt(1000);
                handler.postDelayed(new ProfileInstallRunnable(context, 0), nextInt + 5000);
                return;
            case 5:
                LayoutCallback layoutCallback = (LayoutCallback) this.target;
                LayoutInfo layoutInfo = (LayoutInfo) this.argument;
                Intrinsics.checkNotNullParameter(layoutCallback, "this$0");
                Intrinsics.checkNotNullParameter(layoutInfo, "$newLayoutInfo");
                // Hands the new layout to the callback's consumer on whatever thread runs this
                // runnable.
                layoutCallback.consumer.accept(layoutInfo);
                return;
            case 6:
                AppCheckStore appCheckStore = (AppCheckStore) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                appCheckStore.getClass();
                LogTag logTag = TokenPreferences.LOG_TAG;
                SharedPreferencesProvider prefs = appCheckStore.preferences.prefs;
                // The type and the token are stored under separate keys. A token is rebuilt only
                // when both are present.
                String tokenType = prefs.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = prefs.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                AppCheckToken appCheckToken = null;
                if (tokenType != null && storedToken != null) {
                    try {
                        // The stored type string is parsed and mapped to an index: 0 rebuilds a
                        // default token and 1 an unknown-type token. Any other index only logs.
                        int typeIndex = TokenTypes.toInt(TokenParser.parse(tokenType));
                        if (typeIndex == 0) {
                            appCheckToken = AppCheckToken.ofDefault(storedToken);
                        } else if (typeIndex == 1) {
                            appCheckToken = AppCheckToken.ofUnknown(storedToken);
                        } else {
                            Log.e(logTag.tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        String message = "Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + e.getMessage();
                        Log.e(logTag.tag, message, null);
                        SharedPreferences.Editor edit = prefs.get().edit();
                        edit.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN");
                        edit.remove("com.google.firebase.appcheck.TOKEN_TYPE");
                        edit.apply();
                    }
                }
                // An existing in-memory token is replaced only when a stored one was read
                // successfully.
                if (appCheckToken != null) {
                    appCheckStore.token = appCheckToken;
                }
                // The task is completed with null in every outcome, including no token, a parse
                // failure or an unexpected type, so waiters are never left pending.
                taskCompletionSource.setResult(null);
                return;
            case 7:
                AppCheckStore appCheckStore2 = (AppCheckStore) this.target;
                TokenResult tokenResult = (TokenResult) this.argument;
                TokenPreferences tokenPreferences2 = appCheckStore2.preferences;
                tokenPreferences2.getClass();
                // Only AppCheckToken instances are stored as JSON with their timing fields. Any
                // other TokenResult keeps just its raw token string.
                boolean isToken = tokenResult instanceof AppCheckToken;
                SharedPreferences.Editor edit2 = tokenPreferences2.prefs.get().edit();
                if (isToken) {
                    AppCheckToken appCheckToken2 = (AppCheckToken) tokenResult;
                    appCheckToken2.getClass();
                    try {
                        // The JSON keeps the token together with receivedAt and expiresIn, so a
                        // later load has the timing data along with the token string.
                        JSONObject json = new JSONObject();
                        json.put("token", appCheckToken2.token);
                        json.put("receivedAt", appCheckToken2.receivedAt);
                        json.put("expiresIn", appCheckToken2.expiresIn);
                        serialized = json.toString();
                    } catch (JSONException e2) {
                        Log.e("n1.a", "Could not serialize token: " + e2.getMessage());
                    }
                    // The TOKEN_TYPE value written here is the string that kind 6 later reads and
                    // parses to choose how to rebuild the token.
                    edit2.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                    return;
                }
                serialized = tokenResult.getToken();
                edit2.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                return;
            case 8:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueSource valueSource = (ValueSource) this.argument;
                // provide() may deliver only once. A second call finds value no longer UNSET and
                // throws.
                if (deferredProvider.value == DeferredProvider.UNSET) {
                    ValueListener valueListener = null;
                    // The listener is taken and cleared in the same locked step that sets the
                    // value, so only this call can obtain it. It is notified after the lock is
                    // released.
                    synchronized (deferredProvider) {
                        valueListener = deferredProvider.listener;
                        deferredProvider.listener = null;
                        deferredProvider.value = valueSource;
                    }
                    valueListener.onValue(valueSource);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 9:
                addPending();
                return;
            case 10:
                // unexpectedKey receives the entry's key. If that call returns, throw null raises
                // a NullPointerException, so this branch never falls through to the next case.
                Errors.unexpectedKey(((Map.Entry) this.target).getKey());
                throw null;
            case 11:
                PriorityTask priorityTask = (PriorityTask) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy are set on the current thread before the wrapped
                // runnable runs, and they stay in effect on that thread afterwards.
                android.os.Process.setThreadPriority(priorityTask.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityTask.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 12:
                Callable callable = (Callable) this.target;
                CallableResult callableResult = (CallableResult) this.argument;
                // Stores the callable's result in the entry, or its failure in the result holder.
                try {
                    Object result = callable.call();
                    QueueEntry queueEntry = (QueueEntry) callableResult.entry;
                    queueEntry.getClass();
                    // A null result is replaced by a sentinel, because a null state means the
                    // entry has not completed yet.
                    if (result == null) {
                        result = EntryStates.NULL_VALUE;
                    }
                    // compareAndSet from null lets only the first completion win. If the entry
                    // already holds a state, the result is dropped and no listeners run.
                    if (EntryStates.STATE_UPDATER.compareAndSet(queueEntry, null, result)) {
                        EntryStates.complete(queueEntry);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    callableResult.setException(e3);
                    return;
                }
            case 13:
                SemaphoreTask semaphoreTask = (SemaphoreTask) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                Semaphore semaphore = semaphoreTask.semaphore;
                try {
                    runnable2.run();
                    return;
                } finally {
                    semaphore.release();
                    semaphoreTask.onComplete();
                }
            case 14:
                ((ChangeListener) this.target).onChange(((ChangeEvent) this.argument).value);
                return;
            case 15:
                ((ChangeListener) this.target).onChange(((SnapshotEvent) this.argument).value);
                return;
            case 16:
                ((TaskCompletionSource) this.target).trySetResult((ResultValue) this.argument);
                return;
            case 17:
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) this.target;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
                firebaseFirestore.getClass();
                try {
                    // Clearing is refused while a client exists whose async executor is not
                    // shutting down. With no client, or one shutting down, the files are removed.
                    if (firebaseFirestore.client != null && !firebaseFirestore.client.asyncQueue.executor.isShuttingDown()) {
                        throw new FirestoreException("Persistence cannot be cleared while the firestore instance is running.", FirestoreErrorCode.FAILED_PRECONDITION);
                    }
                    SqliteStatement.clearPersistence(firebaseFirestore.context, firebaseFirestore.databaseId, firebaseFirestore.persistenceKey);
                    taskCompletionSource2.setResult(null);
                    return;
                } catch (FirestoreException e4) {
                    taskCompletionSource2.setException(e4);
                    return;
                }
            case 18:
                WriteRequest writeRequest = (WriteRequest) this.target;
                WriteResponse writeResponse = (WriteResponse) this.argument;
                ((WriteStream) writeRequest.owner.stream).handleResponse(writeResponse);
                return;
            case 19:
                Activity activity = (Activity) this.target;
                Runnable runnable3 = (Runnable) this.argument;
                StopObserverFragment stopObserverFragment = (StopObserverFragment) Checks.findFragment(StopObserverFragment.class, activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"), "FirestoreOnStopObserverFragment");
                // A fragment that is missing or being removed is replaced, so callbacks are always
                // attached to a live observer.
                if (stopObserverFragment == null || stopObserverFragment.isRemoving()) {
                    stopObserverFragment = new StopObserverFragment();
                    // commitAllowingStateLoss avoids an exception after the activity has saved
                    // state, and executePendingTransactions adds the fragment at once, before the
                    // callback is registered.
                    activity.getFragmentManager().beginTransaction().add(stopObserverFragment, "FirestoreOnStopObserverFragment").commitAllowingStateLoss();
                    activity.getFragmentManager().executePendingTransactions();
                }
                stopObserverFragment.callbacks.add(runnable3);
                return;
            case 20:
                FragmentHostActivity fragmentHostActivity = (FragmentHostActivity) this.target;
                Runnable runnable4 = (Runnable) this.argument;
                StopObserverSupportFragment stopObserverSupportFragment = (StopObserverSupportFragment) Checks.findFragment(StopObserverSupportFragment.class, fragmentHostActivity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment");
                // Same scheme as kind 19, but for the support fragment manager and its own tag.
                if (stopObserverSupportFragment == null || stopObserverSupportFragment.removing) {
                    stopObserverSupportFragment = new StopObserverSupportFragment();
                    FragmentManager supportFragmentManager = fragmentHostActivity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    FragmentTransaction fragmentTransaction = new FragmentTransaction(supportFragmentManager);
                    fragmentTransaction.add(0, stopObserverSupportFragment, "FirestoreOnStopObserverSupportFragment");
                    // The transaction is committed, and then pending actions are executed and
                    // postponed transactions forced, so the new fragment is attached before the
                    // callback is added.
                    fragmentTransaction.commitInternal(true);
                    FragmentManager supportFragmentManager2 = fragmentHostActivity.getSupportFragmentManager();
                    supportFragmentManager2.execPendingActions(true);
                    supportFragmentManager2.forcePostponedTransactions();
                }
                stopObserverSupportFragment.callbacks.add(runnable4);
                return;
            case 21:
                SyncContext syncContext = (SyncContext) this.target;
                User user = (User) this.argument;
                // This kind requires the sync engine to have been created; otherwise checkState
                // fails.
                Checks.checkState("SyncEngine not yet initialized", syncContext.engine != null);
                LogUtil.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine syncEngine = syncContext.engine;
                // The user is replaced in every case, but the cleanup below runs only when the
                // user actually changed.
                boolean userChanged = !syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (userChanged) {
                    // Every task waiting for pending writes, in every batch list, is failed with
                    // CANCELLED and the map is cleared, because those batch ids belonged to the
                    // previous user.
                    HashMap hashMap = syncEngine.pendingWrites;
                    Iterator entries = hashMap.entrySet().iterator();
                    while (entries.hasNext()) {
                        Iterator waiters = ((List) ((Map.Entry) entries.next()).getValue()).iterator();
                        while (waiters.hasNext()) {
                            ((TaskCompletionSource) waiters.next()).setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirestoreErrorCode.CANCELLED));
                        }
                    }
                    hashMap.clear();
                    IndexBackfiller indexBackfiller = syncEngine.indexBackfiller;
                    // The batches are read both before and after the switch so that mutations of
                    // the old and the new user are both covered.
                    List batchesBefore = indexBackfiller.mutationQueue.allBatches();
                    indexBackfiller.handleUserChange(user);
                    // Two start tasks are queued in order on the async queue: the index manager
                    // first, then the mutation queue.
                    IndexTask indexTask = new IndexTask(indexBackfiller, 0);
                    indexBackfiller.asyncQueue.enqueue("Start IndexManager", indexTask);
                    IndexTask indexTask2 = new IndexTask(indexBackfiller, 1);
                    indexBackfiller.asyncQueue.enqueue("Start MutationQueue", indexTask2);
                    List batchesAfter = indexBackfiller.mutationQueue.allBatches();
                    // Collects the keys touched by the batches of both the previous and the new user.
                    DocumentSet documentSet = DocumentKey.EMPTY_SET;
                    // Example: old batches touching keys A and B, new batches touching B and C,
                    // give the set {A, B, C}. The documents for those keys are then looked up and
                    // emitted.
                    Iterator batchLists = Arrays.asList(new List[]{batchesBefore, batchesAfter}).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List) batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            for (MutationKey mutationKey : ((BatchEntry) batches.next()).mutations) {
                                documentSet = documentSet.add(mutationKey.key);
                            }
                        }
                    }
                    syncEngine.emit(indexBackfiller.queryEngine.getDocuments(documentSet), null);
                }
                RemoteStoreRun remoteStoreRun = syncEngine.remoteStore;
                // If the network is enabled, the streams restart under the new credential. The
                // flag is cleared and state cleaned up first, the online state is reset to
                // UNKNOWN, both streams stop, and startAll brings them back.
                if (remoteStoreRun.networkEnabled) {
                    LogUtil.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStoreRun.networkEnabled = false;
                    remoteStoreRun.cleanUp();
                    remoteStoreRun.onlineStateTracker.setState(ConnectionState.UNKNOWN);
                    remoteStoreRun.writeStream.stop();
                    remoteStoreRun.watchStream.stop();
                    remoteStoreRun.startAll();
                    return;
                }
                return;
            case 22:
                SyncContext syncContext2 = (SyncContext) this.target;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) this.argument;
                SyncEngine syncEngine2 = syncContext2.engine;
                // With the network disabled the waiter is still registered. It only completes once
                // writes are acknowledged after the network comes back.
                if (!syncEngine2.remoteStore.networkEnabled) {
                    LogUtil.log(1, "l0", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }
                // A result of -1 means no unacknowledged batch exists, so the task completes at
                // once. Otherwise the task waits under the highest batch id; for example, with id
                // 7 it is appended to the list for 7.
                int batchId = syncEngine2.indexBackfiller.mutationQueue.highestUnacknowledgedBatchId();
                if (batchId == -1) {
                    taskCompletionSource3.setResult(null);
                    return;
                }
                HashMap hashMap2 = syncEngine2.pendingWrites;
                // Several waiters on the same batch share one list, created on first use.
                if (!hashMap2.containsKey(batchId)) {
                    hashMap2.put(batchId, new ArrayList());
                }
                ((List) hashMap2.get(batchId)).add(taskCompletionSource3);
                return;
            case 23:
                SyncContext syncContext3 = (SyncContext) this.target;
                List list = (List) this.argument;
                IndexBackfiller indexBackfiller3 = syncContext3.localStore;
                indexBackfiller3.getClass();
                ConfigureIndexesTask configureIndexesTask = new ConfigureIndexesTask(indexBackfiller3, list, 1);
                // Index configuration runs later on the local store's async queue, not on this
                // thread.
                indexBackfiller3.asyncQueue.enqueue("Configure indexes", configureIndexesTask);
                return;
            case 24:
                IndexBackfiller indexBackfiller4 = (IndexBackfiller) this.target;
                ByteString streamToken = (ByteString) this.argument;
                // Saves the stream token on the mutation queue so it is available to later stream
                // work.
                indexBackfiller4.mutationQueue.setStreamToken(streamToken);
                return;
            case 25:
                IndexBackfiller indexBackfiller5 = (IndexBackfiller) this.target;
                BundleMetadata bundleMetadata = (BundleMetadata) this.argument;
                BundleLoader bundleLoader = indexBackfiller5.bundleCache;
                // A bundle cache of kind 25 keeps metadata in a map keyed by bundle id. Other
                // kinds write a row to the bundles table.
                switch (bundleLoader.kind) {
                    case 25:
                        ((Map) bundleLoader.target).put(bundleMetadata.bundleId, bundleMetadata);
                        break;
                    default:
                        SqliteStatement sqliteStatement = (SqliteStatement) bundleLoader.target;
                        Object[] args = new Object[6];
                        args[0] = bundleMetadata.bundleId;
                        args[1] = bundleMetadata.schemaVersion;
                        SnapshotVersion createTime = bundleMetadata.createTime;
                        // The create time is stored as separate seconds and nanos columns.
                        args[2] = createTime.timestamp.seconds;
                        args[3] = createTime.timestamp.nanos;
                        args[4] = bundleMetadata.totalDocuments;
                        args[5] = bundleMetadata.totalBytes;
                        // INSERT OR REPLACE overwrites an existing row with the same bundle id,
                        // matching the map's put semantics.
                        sqliteStatement.execute("INSERT OR REPLACE INTO bundles (bundle_id, schema_version, create_time_seconds, create_time_nanos, total_documents, total_bytes) VALUES (?, ?, ?, ?, ?, ?)", args);
                        break;
                }
                return;
            case 26:
                StreamCallbackHolder streamCallbackHolder = (StreamCallbackHolder) this.target;
                StreamStatus streamStatus = (StreamStatus) this.argument;
                streamCallbackHolder.getClass();
                // A normal close is logged at level 1 and any other status at level 2.
                if (streamStatus.isOk()) {
                    LogUtil.log(1, streamCallbackHolder.stream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(streamCallbackHolder.stream));
                } else {
                    LogUtil.log(2, streamCallbackHolder.stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(streamCallbackHolder.stream), streamStatus);
                }
                StreamWrapper streamWrapper = streamCallbackHolder.stream;
                // A server close is valid only on a started stream. The stream is then closed with
                // reason Error and the received status, even when that status is OK.
                Checks.checkState("Can't handle server close on non-started stream!", streamWrapper.isStarted());
                streamWrapper.closeWithStatus(CloseReason.Error, streamStatus);
                return;
            case 27:
                StreamCallbackHolder streamCallbackHolder2 = (StreamCallbackHolder) this.target;
                streamCallbackHolder2.getClass();
                // The message is formatted for logging only when logging is enabled. It is always
                // delivered to the stream.
                boolean loggable = LogUtil.isLoggable();
                Object obj = this.argument;
                if (loggable) {
                    LogUtil.log(1, streamCallbackHolder2.stream.getClass().getSimpleName(), "(%x) Stream received: %s", System.identityHashCode(streamCallbackHolder2.stream), obj);
                }
                streamCallbackHolder2.stream.onMessage(obj);
                return;
            case 28:
                StreamCallbackHolder streamCallbackHolder3 = (StreamCallbackHolder) this.target;
                HeaderMap headerMap = (HeaderMap) this.argument;
                streamCallbackHolder3.getClass();
                // All header work here serves logging only, so nothing is done when logging is
                // off.
                if (LogUtil.isLoggable()) {
                    HashMap loggedHeaders = new HashMap();
                    if (headerMap.size == 0) {
                        set = Collections.emptySet();
                    } else {
                        HashSet names = new HashSet(headerMap.size);
                        for (int i = 0; i < headerMap.size; i++) {
                            // new String(bytes, 0) maps each byte to the char with the same value
                            // 0 to 255, which decodes each header name as single-byte Latin-1
                            // text.
                            names.add(new String(headerMap.getBytes(i), 0));
                        }
                        set = Collections.unmodifiableSet(names);
                    }
                    Iterator headerNameIterator = set.iterator();
                    while (headerNameIterator.hasNext()) {
                        String headerName = (String) headerNameIterator.next();
                        // Only names in the allowed set are logged. The lowercase comparison with
                        // Locale.ENGLISH makes the check case-insensitive regardless of the device
                        // locale.
                        if (StreamHeaders.ALLOWED_HEADERS.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                            loggedHeaders.put(headerName, headerMap.get(new HeaderKey(headerName, HeaderMap.KEY_MARSHALLER)));
                        }
                    }
                    // If none of the headers are allowed, nothing is logged.
                    if (!loggedHeaders.isEmpty()) {
                        LogUtil.log(1, streamCallbackHolder3.stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(streamCallbackHolder3.stream), loggedHeaders);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reached by kinds 1, 2 and every kind not listed above. It unregisters the
                // callback from the holder's connectivity manager.
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.target;
                NetworkCallback networkCallback = (NetworkCallback) this.argument;
                networkCallbackHolder.connectivityManager.unregisterNetworkCallback(networkCallback);
                return;
        }
    }
}
