// Stand-in for Google Mobile Ads SDK internals named by the R8-merged app/util files: signatures only.
package client;

import app.util.Flag;

public class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Flag flag) {
            return flag.get();
        }
    }
}
