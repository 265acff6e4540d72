/*
 * A label and value pair with a checked flag that starts false.
 */
package app.frame2;

public final class LabelPair
{
    public String label;
    public String value;
    public boolean checked;

    public LabelPair(String label, String value)
    {
        this.label = label;
        this.value = value;
        this.checked = false;
    }
}
