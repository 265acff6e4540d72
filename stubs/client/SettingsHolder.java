// Stand-in for the Google Mobile Ads SDK settings holder: app/ads/ScreenSizes reads its flags at
// start; each gives its fixed value.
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
