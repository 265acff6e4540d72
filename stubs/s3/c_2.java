// Stand-in for Google Mobile Ads AdListener, under its obfuscated name: only what this app calls.
package s3;

import app.ads.LoadAdError;

public abstract class c_2 {

    public void b() {
    }

    /** Load failed. */
    public void c(LoadAdError error) {
    }

    /** Loaded. */
    public void e() {
    }

    public void f() {
    }
}
