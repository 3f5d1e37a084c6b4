/*
 * Robolectric tests of token persistence through TaskRunnable: kind 7 saves a token, and kind 6,
 * run on a separate fresh store, restores it. Every store opens the same "app-check" preferences,
 * so a save made through one store is visible to another. The tests expect a default token to be
 * stored as JSON with its type, and any other TokenResult to be stored raw under the unknown type.
 * A stored pair with an unrecognised type must be removed and logged, leaving the current token in
 * place.
 */
package app.runner;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import m1.TokenResult;
import n1.AppCheckStore;
import n1.AppCheckToken;
import n1.TokenPreferences;
import s1.SharedPreferencesProvider;

@RunWith(RobolectricTestRunner.class)
public class AppCheckStoreTest {

    /**
     * Preference keys under which the tests expect kind 7 to write the serialized token and its
     * type.
     */
    private static final String TOKEN_KEY = "com.google.firebase.appcheck.APP_CHECK_TOKEN";
    private static final String TYPE_KEY = "com.google.firebase.appcheck.TOKEN_TYPE";

    private static AppCheckStore newStore() {
        return new AppCheckStore(new TokenPreferences(new SharedPreferencesProvider(RuntimeEnvironment.getApplication(), "app-check")));
    }

    /** Runs kind 6 on a fresh store and checks that its task completed with null. */
    private static AppCheckStore restore(AppCheckToken current) {
        AppCheckStore store = newStore();
        // Seeds the in-memory token so each test can tell whether restoring replaced it or kept
        // the very same object.
        store.token = current;
        TaskCompletionSource task = new TaskCompletionSource();
        new TaskRunnable(6, store, task).run();
        // Kind 6 must complete its task within run, with a null result, whatever it restored or
        // dropped.
        assertTrue(task.getTask().isComplete());
        assertNull(task.getTask().getResult());
        return store;
    }

    @Test
    public void savedTokenIsRestoredIntoFreshStore() throws Exception {
        AppCheckStore saver = newStore();
        // Kind 7 saves into the shared preferences file; receivedAt 1000 and expiresIn 3600 must
        // both come back unchanged.
        new TaskRunnable(7, saver, new AppCheckToken("abc", 1000L, 3600L)).run();
        SharedPreferences prefs = saver.preferences.prefs.get();
        assertEquals("DEFAULT_APP_CHECK_TOKEN", prefs.getString(TYPE_KEY, null));
        // The stored token is JSON, and reading expiresIn back as 3600 shows that the lifetime was
        // serialized.
        assertEquals(3600L, new JSONObject(prefs.getString(TOKEN_KEY, null)).getLong("expiresIn"));

        // restore(null) uses a new store with no token, so any token present afterwards can only
        // have come from preferences.
        AppCheckToken restored = restore(null).token;
        assertEquals("abc", restored.token);
        assertEquals(1000L, restored.receivedAt);
        assertEquals(3600L, restored.expiresIn);
    }

    @Test
    public void unknownTokenIsSavedAndRestoredRaw() {
        AppCheckStore saver = newStore();
        // An anonymous TokenResult is not an AppCheckToken, so it is expected to be saved under
        // the unknown type with only its raw string.
        new TaskRunnable(7, saver, new TokenResult() {
            @Override
            public String getToken() {
                return "raw.jwt";
            }
        }).run();
        assertEquals("UNKNOWN_APP_CHECK_TOKEN", saver.preferences.prefs.get().getString(TYPE_KEY, null));
        // On restore, the raw string becomes the token string.
        assertEquals("raw.jwt", restore(null).token.token);
    }

    @Test
    public void badTypeClearsStoredPairAndKeepsToken() {
        SharedPreferences prefs = newStore().preferences.prefs.get();
        // commit writes synchronously, so the bad pair is present before kind 6 runs.
        prefs.edit().putString(TOKEN_KEY, "raw.jwt").putString(TYPE_KEY, "OTHER").commit();
        AppCheckToken current = new AppCheckToken("current", 1L, 2L);
        // assertSame shows that the current token was kept as the same object rather than rebuilt
        // or replaced.
        assertSame(current, restore(current).token);
        // Neither key may remain once the unrecognised type has been seen.
        assertFalse(prefs.contains(TOKEN_KEY) || prefs.contains(TYPE_KEY));
        // The first warning under the preferences' log tag must name the rejected type in
        // brackets.
        assertTrue(ShadowLog.getLogsForTag("TokenPreferences").get(0).msg.contains("[OTHER]"));
    }

    @Test
    public void nothingStoredKeepsToken() {
        AppCheckToken current = new AppCheckToken("current", 1L, 2L);
        // With no saved pair, since Robolectric starts each test with fresh preferences, restore
        // must leave the current token in place.
        assertSame(current, restore(current).token);
    }
}
