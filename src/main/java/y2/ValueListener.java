/*
 * Callback that receives a ValueSource to read a value from.
 */
package y2;

public interface ValueListener {
    void onValue(ValueSource source);
}
