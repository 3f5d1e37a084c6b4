/*
 * A stream's status code string. It counts as OK only when the code is exactly "OK", so a null
 * code is not OK.
 */
package h4;

public final class StreamStatus {

    public final String code;

    public StreamStatus(String code) {
        this.code = code;
    }

    public boolean isOk() {
        return "OK".equals(code);
    }

    @Override
    public String toString() {
        return code;
    }
}
