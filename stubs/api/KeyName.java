// Stand-in for Google Mobile Ads SDK internals named by ads/tasks/CsiKeys: signatures only.
package api;

public class KeyName {
    public final String name;

    public KeyName(String name) {
        this.name = name;
    }
}
