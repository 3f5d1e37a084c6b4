/*
 * Error codes carried by FirestoreException: cancelled, or failed precondition.
 */
package m2;

public enum FirestoreErrorCode {
    CANCELLED,
    FAILED_PRECONDITION
}
