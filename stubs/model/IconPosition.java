// Stand-in for FitButton's internals (model, helpers) named by app/button: signatures only.
package model;

public enum IconPosition {
    LEFT(0), TOP(1), RIGHT(2), BOTTOM(3), CENTER(4);

    public final int value;

    IconPosition(int value) {
        this.value = value;
    }
}
