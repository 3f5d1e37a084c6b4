/*
 * The two token types. parse uses valueOf, so an unknown name throws IllegalArgumentException.
 */
package k5;

public enum TokenParser {
    DEFAULT_APP_CHECK_TOKEN,
    UNKNOWN_APP_CHECK_TOKEN;

    public static TokenParser parse(String name) {
        return valueOf(name);
    }
}
