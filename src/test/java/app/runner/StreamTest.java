/*
 * Checks TaskRunnable kinds 18 and 26 to 28, which forward stream events from a
 * StreamCallbackHolder to a StreamWrapper or WriteStream and log them. Each test runs the kind on
 * the test thread. The wrapper's listener records what it receives in heard, and log lines under
 * the StreamWrapper tag begin with the id prefix. Debug lines appear only after ShadowLog makes
 * the Firestore tag loggable at DEBUG, which the last two tests use to compare quiet and loud
 * runs.
 */
package app.runner;

import static org.junit.Assert.*;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import h4.HeaderMap;
import h4.StreamStatus;
import m2.WriteRequest;
import m2.WriteResponse;
import r2.StreamCallbackHolder;
import v2.StreamWrapper;
import v3.WriteStream;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {

    private final List<Object> heard = new ArrayList<>();
    private final StreamWrapper stream = new StreamWrapper(heard::add);
    private final StreamCallbackHolder holder = new StreamCallbackHolder(stream);
    /**
     * Log prefix: the stream's identity hash in hex, in parentheses and followed by a space, e.g.
     * "(1a2b) " for hash 0x1a2b.
     */
    private final String id = String.format("(%x) ", System.identityHashCode(stream));

    private static void run(int kind, Object target, Object argument) {
        new TaskRunnable(kind, target, argument).run();
    }

    private List<ShadowLog.LogItem> logs() {
        return ShadowLog.getLogsForTag("StreamWrapper");
    }

    /**
     * Arguments alternate header name and value; each one becomes US-ASCII bytes, in the same
     * order, for HeaderMap.
     */
    private static HeaderMap headers(String... namesAndValues) {
        byte[][] bytes = new byte[namesAndValues.length][];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = namesAndValues[i].getBytes(StandardCharsets.US_ASCII);
        }
        return new HeaderMap(bytes);
    }

    @Test
    public void writeResponseReachesWriteStreamListener() {
        WriteResponse response = new WriteResponse();
        // Kind 18 passes the WriteResponse through the WriteRequest's holder to the WriteStream
        // listener.
        run(18, new WriteRequest(new StreamCallbackHolder(new WriteStream(heard::add))), response);
        assertEquals(List.of(response), heard);
    }

    @Test
    public void serverCloseIsLoggedAndStopsStartedStreamOnly() {
        StreamStatus ok = new StreamStatus("OK");
        StreamStatus unavailable = new StreamStatus("UNAVAILABLE");
        stream.start();
        // A close with OK stops the stream and is logged at DEBUG as a plain "Stream closed.".
        run(26, holder, ok);
        assertFalse(stream.isStarted());
        stream.start();
        // A non-OK close is logged at WARN with the status code, and the listener hears both
        // statuses.
        run(26, holder, unavailable);
        assertEquals(List.of(ok, unavailable), heard);
        assertEquals(Log.DEBUG, logs().get(0).type);
        assertEquals(id + "Stream closed.", logs().get(0).msg);
        assertEquals(Log.WARN, logs().get(1).type);
        assertEquals(id + "Stream closed with status: UNAVAILABLE.", logs().get(1).msg);
        // The UNAVAILABLE close also stopped the stream, so a further close throws.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(26, holder, ok));
        assertEquals("Can't handle server close on non-started stream!", e.getMessage());
    }

    @Test
    public void messageReachesListenerAndIsLoggedOnlyWhenDebugIsOn() {
        // Kind 27 always forwards the message but logs it under StreamWrapper only when the
        // Firestore tag is loggable at DEBUG.
        run(27, holder, "quiet");
        assertTrue(logs().isEmpty());
        ShadowLog.setLoggable("Firestore", Log.DEBUG);
        run(27, holder, "loud");
        assertEquals(List.of("quiet", "loud"), heard);
        assertEquals(id + "Stream received: loud", logs().get(0).msg);
    }

    @Test
    public void onlyAllowedHeadersAreLoggedWhenDebugIsOn() {
        // Date and server are mixed with an authorization header whose value the test requires to
        // stay out of the log.
        HeaderMap received = headers("Date", "Tue", "authorization", "secret", "server", "edge");
        run(28, holder, received);
        assertTrue(logs().isEmpty());
        ShadowLog.setLoggable("Firestore", Log.DEBUG);
        // With debug on, an empty header set or one holding only authorization produces no log
        // line.
        run(28, holder, headers());
        run(28, holder, headers("authorization", "secret"));
        assertTrue(logs().isEmpty());
        // Only the Date and server headers appear, in a single line.
        run(28, holder, received);
        assertEquals(1, logs().size());
        String message = logs().get(0).msg;
        assertTrue(message.startsWith(id + "Stream received headers: {"));
        assertTrue(message.contains("Date=Tue") && message.contains("server=edge") && !message.contains("secret"));
    }
}
