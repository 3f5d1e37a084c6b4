/*
 * Checked exception that carries an error code alongside its message.
 */
package m2;

public class FirestoreException extends Exception {

    public final FirestoreErrorCode code;

    public FirestoreException(String message, FirestoreErrorCode code) {
        super(message);
        this.code = code;
    }
}
