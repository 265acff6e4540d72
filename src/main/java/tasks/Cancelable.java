/*
 * One-method contract for work that can be stopped through cancel.
 */
package tasks;

public interface Cancelable {
    void cancel();
}
