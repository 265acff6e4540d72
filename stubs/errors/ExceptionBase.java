// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package errors;

public class ExceptionBase extends RuntimeException {
    public ExceptionBase(String message) {
        super(message);
    }

    public ExceptionBase(String message, Throwable cause) {
        super(message, cause);
    }
}
