// Stand-in for androidx.room.EmptyResultSetException of androidx.room:room-rxjava2 (not served here).
package androidx.room;

/**
 * Thrown by an Rx query whose result set is empty where a value was expected.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
