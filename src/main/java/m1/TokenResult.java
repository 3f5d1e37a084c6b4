/*
 * Base type for token results; each subclass supplies its token string through getToken.
 */
package m1;

public abstract class TokenResult {

    public abstract String getToken();
}
