/*
 * A token string with the time it was received and its lifetime, both in whatever units the caller
 * supplied. ofDefault rebuilds a token from JSON with token, receivedAt and expiresIn fields.
 * ofUnknown wraps a raw string and sets both times to 0.
 */
package n1;

import org.json.JSONException;
import org.json.JSONObject;

import m1.TokenResult;

public final class AppCheckToken extends TokenResult {

    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    public AppCheckToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    @Override
    public String getToken() {
        return token;
    }

    public static AppCheckToken ofDefault(String serialized) {
        try {
            JSONObject json = new JSONObject(serialized);
            return new AppCheckToken(json.getString("token"), json.getLong("receivedAt"), json.getLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static AppCheckToken ofUnknown(String token) {
        return new AppCheckToken(token, 0, 0);
    }
}
