/*
 * A fixed set of lowercase header names; Set.of makes it immutable and would reject a duplicate
 * when it is created.
 */
package v2;

import java.util.Set;

public final class StreamHeaders {

    /** Header names that are safe to log: none of them carries credentials. */
    public static final Set<String> ALLOWED_HEADERS = Set.of("content-type", "date", "grpc-encoding", "server");
}
