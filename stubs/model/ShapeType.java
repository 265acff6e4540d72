// Stand-in for FitButton's internals (model, helpers) named by app/button: signatures only.
package model;

public enum ShapeType {
    RECTANGLE(0), OVAL(1);

    public final int value;

    ShapeType(int value) {
        this.value = value;
    }
}
