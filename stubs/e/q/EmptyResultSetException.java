// Stands in for Room's runtime (androidx.room EmptyResultSetException).
package e.q;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
