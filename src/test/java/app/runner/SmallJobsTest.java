/*
 * Checks the small single-step kinds of TaskRunnable in Robolectric's Android environment: running
 * operations, strict-mode violations, delayed profile writing, callbacks and listeners, one-shot
 * providers and results, thread setup and network callbacks. Every test builds a TaskRunnable from
 * a kind, a target and an argument and calls run() on the test thread. It then reads what the kind
 * changed through the seen list, the target's fields, the log or Robolectric shadows. The kinds
 * share no state beyond seen, which JUnit creates afresh for each test.
 */
package app.runner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import i.EntryStates;
import j0.LayoutInfo;
import m0.LayoutCallback;
import n1.ChangeEvent;
import s.CallableResult;
import s1.DeferredProvider;
import s1.ResultHolder;
import t1.PriorityTask;
import t1.QueueEntry;
import t1.SemaphoreTask;
import u1.ResultValue;
import v2.NetworkCallback;
import v2.NetworkCallbackHolder;
import w.Violation;
import y2.ValueSource;
import z1.ChangeListener;
import z2.SnapshotEvent;

@RunWith(RobolectricTestRunner.class)
public class SmallJobsTest {

    private final List<Object> seen = new ArrayList<>();

    private static void run(int kind, Object target, Object argument) {
        new TaskRunnable(kind, target, argument).run();
    }

    @Test
    public void operationIsPerformedAndNullRefused() {
        // Kind 0 performs the operation synchronously; a null operation fails with a
        // NullPointerException whose message contains $operation.
        run(0, new DefaultOperationQueue(), (Operation) () -> seen.add("done"));
        assertEquals(List.of("done"), seen);
        assertTrue(assertThrows(NullPointerException.class, () -> run(0, new DefaultOperationQueue(), null)).getMessage().contains("$operation"));
    }

    @Test
    public void violationIsLoggedThenThrown() {
        Violation violation = new Violation("reuse");
        // Kind 3 logs the violation with the fragment name under FragmentStrictMode, then rethrows
        // the same instance.
        assertSame(violation, assertThrows(Violation.class, () -> run(3, "MainFragment", violation)));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in MainFragment", item.msg);
        assertSame(violation, item.throwable);
    }

    @Test
    public void profileIsWrittenFiveToSixSecondsLater() {
        Context context = RuntimeEnvironment.getApplication();
        run(4, new ProfileInstallerInitializer(), context);
        // Nothing is logged after 4999 ms, but the line is there after 5999 ms, so kind 4 posts
        // the profile write to the main looper with a delay between 5000 and 5999 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg.endsWith(context.getPackageName()));
    }

    @Test
    public void layoutReachesConsumer() {
        LayoutInfo layoutInfo = new LayoutInfo();
        // Kind 5 hands the LayoutInfo unchanged to the callback's consumer.
        run(5, new LayoutCallback(seen::add), layoutInfo);
        assertEquals(List.of(layoutInfo), seen);
    }

    @Test
    public void provideTellsListenerOnceAndRefusesSecondCall() {
        DeferredProvider provider = new DeferredProvider(seen::add);
        ValueSource source = () -> "value";
        // The first call stores the source and passes it to the listener; the second throws before
        // the listener sees it again, so seen holds one entry.
        run(8, provider, source);
        assertSame(source, provider.value);
        assertEquals("provide() can be called only once.", assertThrows(IllegalStateException.class, () -> run(8, provider, source)).getMessage());
        assertEquals(List.of(source), seen);
    }

    @Test
    public void sourceIsPendingUntilReadyThenItsValue() {
        ResultHolder holder = new ResultHolder();
        ValueSource source = () -> "value";
        // While ready is null, kind 9 records the source itself in pending; once ready is a set,
        // the source's value goes there.
        run(9, holder, source);
        holder.ready = new HashSet<>();
        run(9, holder, source);
        assertEquals(Set.of(source), holder.pending);
        assertEquals(Set.of("value"), holder.ready);
    }

    @Test
    public void unexpectedKeyThrowsNamingKey() {
        // Kind 10 throws for a key it does not expect, with the key in the message.
        assertTrue(assertThrows(RuntimeException.class, () -> run(10, new AbstractMap.SimpleEntry<>("odd-key", 1), null)).getMessage().contains("odd-key"));
    }

    @Test
    public void runnableRunsWithPriorityAndPolicy() {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().build();
        // Kind 11 applies the priority and the StrictMode thread policy before running the
        // runnable, which reads both back on the same thread; the policies are compared by their
        // toString.
        run(11, new PriorityTask(Process.THREAD_PRIORITY_BACKGROUND, policy), (Runnable) () -> {
            seen.add(Process.getThreadPriority(Process.myTid()));
            seen.add(StrictMode.getThreadPolicy().toString());
        });
        assertEquals(List.of(Process.THREAD_PRIORITY_BACKGROUND, policy.toString()), seen);
    }

    @Test
    public void resultIsStoredOnceAndFailureKept() {
        QueueEntry entry = new QueueEntry();
        // A null result is stored as the EntryStates.NULL_VALUE marker and releases the done
        // latch; the second call with "later" leaves that state as it is.
        run(12, (Callable<Object>) () -> null, new CallableResult(entry));
        run(12, (Callable<Object>) () -> "later", new CallableResult(entry));
        assertSame(EntryStates.NULL_VALUE, entry.state);
        assertEquals(0, entry.done.getCount());
        QueueEntry failed = new QueueEntry();
        Exception failure = new Exception();
        // A throwing callable stores the exception itself as the state and still releases the
        // latch.
        run(12, (Callable<Object>) () -> { throw failure; }, new CallableResult(failed));
        assertSame(failure, failed.state);
        assertEquals(0, failed.done.getCount());
    }

    @Test
    public void permitIsReleasedAndCompletionRunsAlsoOnFailure() {
        Semaphore semaphore = new Semaphore(0);
        SemaphoreTask task = new SemaphoreTask(semaphore, () -> seen.add("complete"));
        // Kind 13 releases one permit and runs the completion after the runnable, even when the
        // runnable throws, and the exception still reaches the caller; two runs therefore leave
        // two permits and two completions.
        run(13, task, (Runnable) () -> seen.add("run"));
        assertThrows(IllegalStateException.class, () -> run(13, task, (Runnable) () -> { throw new IllegalStateException(); }));
        assertEquals(List.of("run", "complete", "complete"), seen);
        assertEquals(2, semaphore.availablePermits());
    }

    @Test
    public void listenerReceivesEventValues() {
        // Kinds 14 and 15 pass the value carried by a ChangeEvent or a SnapshotEvent to the
        // listener.
        run(14, (ChangeListener) seen::add, new ChangeEvent("change"));
        run(15, (ChangeListener) seen::add, new SnapshotEvent("snapshot"));
        assertEquals(List.of("change", "snapshot"), seen);
    }

    @Test
    public void taskCompletesOnceWithValue() {
        TaskCompletionSource source = new TaskCompletionSource();
        ResultValue first = new ResultValue();
        // Kind 16 completes the source with the value; a second call neither throws nor replaces
        // the first result.
        run(16, source, first);
        run(16, source, new ResultValue());
        assertSame(first, source.getTask().getResult());
    }

    @Test
    public void defaultKindUnregistersNetworkCallback() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCallback callback = new NetworkCallback();
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // Kind 99 unregisters the callback from the holder's ConnectivityManager, so Robolectric's
        // shadow no longer lists it.
        run(99, new NetworkCallbackHolder(manager), callback);
        assertFalse(shadowOf(manager).getNetworkCallbacks().contains(callback));
    }
}
