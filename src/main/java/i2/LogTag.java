/*
 * Wraps a log tag string, such as the one TokenPreferences uses.
 */
package i2;

public final class LogTag {

    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }
}
