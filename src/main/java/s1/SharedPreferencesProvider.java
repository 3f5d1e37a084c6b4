/*
 * Opens the named private SharedPreferences on the first get and returns that same instance
 * afterwards. get is synchronized, so concurrent first calls open it only once. Providers with the
 * same context and name reach the same stored data, which the tests rely on.
 */
package s1;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider {

    private final Context context;
    private final String name;
    private SharedPreferences preferences;

    public SharedPreferencesProvider(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public synchronized SharedPreferences get() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
