/*
 * Turns a 1-based value into a 0-based one and throws NullPointerException on zero.
 */
package app.task;

public final class OrdinalUtils {
    public static int decrement(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
