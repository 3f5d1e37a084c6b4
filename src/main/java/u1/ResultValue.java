/*
 * Empty value type with no fields or behaviour.
 */
package u1;

public final class ResultValue {
}
