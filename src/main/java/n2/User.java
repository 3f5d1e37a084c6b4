/*
 * Identifies a user by uid alone. Two User objects with the same uid, null included, are equal and
 * hash alike, so IndexBackfiller gives them the same mutation queue.
 */
package n2;

import java.util.Objects;

public final class User {

    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User && Objects.equals(uid, ((User) other).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
