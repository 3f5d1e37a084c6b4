/*
 * Gives token storage access to a shared preferences provider, and fixes the log tag under which
 * its messages appear.
 */
package n1;

import i2.LogTag;
import s1.SharedPreferencesProvider;

public final class TokenPreferences {

    public static final LogTag LOG_TAG = new LogTag("TokenPreferences");

    public final SharedPreferencesProvider prefs;

    public TokenPreferences(SharedPreferencesProvider prefs) {
        this.prefs = prefs;
    }
}
