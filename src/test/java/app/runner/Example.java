/*
 * Posts five TaskRunnables to a main-looper handler, then idles the looper so that they all run in
 * posting order on the test thread before anything is printed. The save runs on one store and the
 * restore on another; both reach the same "app-check" preferences, so the restore sees the saved
 * token.
 */
package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import n1.AppCheckStore;
import n1.AppCheckToken;
import n1.ChangeEvent;
import n1.TokenPreferences;
import s1.SharedPreferencesProvider;
import u1.ResultValue;
import v2.NetworkCallback;
import v2.NetworkCallbackHolder;
import z1.ChangeListener;

/** Plays the Android host: posts TaskRunnables to the main looper and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        Handler handler = new Handler(Looper.getMainLooper());
        SharedPreferencesProvider prefs = new SharedPreferencesProvider(context, "app-check");
        AppCheckStore saver = new AppCheckStore(new TokenPreferences(prefs));
        AppCheckStore restorer = new AppCheckStore(new TokenPreferences(prefs));
        TaskCompletionSource restored = new TaskCompletionSource();
        TaskCompletionSource result = new TaskCompletionSource();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCallback callback = new NetworkCallback();
        // Registers the callback before any task runs, so kind 1 has a registration to act on; the
        // last print reports whether it is still there.
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);

        handler.post(new TaskRunnable(7, saver, new AppCheckToken("example-token", 1000L, 3600L)));
        // Posted after kind 7, so the looper's first-in, first-out order lets the restore read
        // what was just saved.
        handler.post(new TaskRunnable(6, restorer, restored));
        handler.post(new TaskRunnable(14, (ChangeListener) value -> System.out.println("kind 14: listener got " + value), new ChangeEvent("a change")));
        // Kind 16 is expected to complete result; its state and value are printed below.
        handler.post(new TaskRunnable(16, result, new ResultValue()));
        handler.post(new TaskRunnable(1, new NetworkCallbackHolder(manager), callback));
        // Runs every posted task now, on this thread, in posting order; without this call none of
        // the tasks would have run before the prints.
        shadowOf(Looper.getMainLooper()).idle();

        // getAll shows the raw entries written by kind 7, including the token type.
        System.out.println("kind 7: stored " + prefs.get().getAll());
        System.out.println("kind 6: restored token " + restorer.token.token + ", received at " + restorer.token.receivedAt
                + ", expires in " + restorer.token.expiresIn + "; task complete " + restored.getTask().isComplete());
        System.out.println("kind 16: task complete " + result.getTask().isComplete() + " with " + result.getTask().getResult());
        // Reads the shadow's list of registered callbacks to show what kind 1 did with the
        // registration.
        System.out.println("default kind: callback still registered " + shadowOf(manager).getNetworkCallbacks().contains(callback));
    }
}
