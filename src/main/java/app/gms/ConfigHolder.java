package app.gms;

/**
 * Holds a shared instance with a single string value.
 */
public final class ConfigHolder {

    /**
     * One shared instance reached through this static field.
     */
    public static ConfigHolder instance;

    public String label;
}
