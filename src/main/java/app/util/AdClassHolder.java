/*
 * Exposes two component class references as fixed public fields.
 */
package app.util;

public class AdClassHolder {
    public final Class primaryClass = PrimaryComponent.class;
    public final Class secondaryClass = SecondaryComponent.class;
}
