/*
 * Maps a TokenParser constant to its declaration index: DEFAULT_APP_CHECK_TOKEN gives 0, and
 * UNKNOWN_APP_CHECK_TOKEN gives 1.
 */
package app.runner;

import k5.TokenParser;

public final class TokenTypes {

    public static int toInt(TokenParser type) {
        return type.ordinal();
    }
}
