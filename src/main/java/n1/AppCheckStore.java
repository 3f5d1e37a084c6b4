/*
 * Holds the current token in memory next to the preferences that keep it across store instances.
 */
package n1;

public final class AppCheckStore {

    public final TokenPreferences preferences;
    public AppCheckToken token;

    public AppCheckStore(TokenPreferences preferences) {
        this.preferences = preferences;
    }
}
