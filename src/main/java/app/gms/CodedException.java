/*
 * Checked exception carrying an integer code, set once alongside its message.
 */
package app.gms;

public final class CodedException extends Exception {

    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
