/*
 * A point in time given as whole seconds plus a nanosecond part.
 */
package s2;

public final class Timestamp {

    public final long seconds;
    public final int nanos;

    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
