/*
 * An adapter subclass that adds nothing; its constructor ignores the int argument.
 */
package app.util;

@Deprecated
public final class LegacyAdapter extends AdapterBase {
    public LegacyAdapter(int i) {}
}
