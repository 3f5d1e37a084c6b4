/*
 * Two sets: pending starts empty, and ready stays null until it is assigned.
 */
package s1;

import java.util.HashSet;
import java.util.Set;

public final class ResultHolder {

    public Set<Object> ready;
    public Set<Object> pending = new HashSet<>();
}
