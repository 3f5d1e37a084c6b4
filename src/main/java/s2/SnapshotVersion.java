/*
 * Wraps a Timestamp as a snapshot version, such as a bundle's creation time.
 */
package s2;

public final class SnapshotVersion {

    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
