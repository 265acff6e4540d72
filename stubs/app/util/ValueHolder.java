// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package app.util;

public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
