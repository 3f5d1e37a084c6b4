/*
 * Empty value type passed to LayoutCallback consumers; it carries no data.
 */
package j0;

public final class LayoutInfo {
}
