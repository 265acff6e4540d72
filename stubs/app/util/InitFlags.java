// Stand-in for Google Mobile Ads initialization flags: only what this app calls. Both are off, so
// initialization runs on the calling thread.
package app.util;

public final class InitFlags {
    public static final Flag backgroundInit = new Flag(false);
    public static final Flag callingInit = new Flag(false);
}
