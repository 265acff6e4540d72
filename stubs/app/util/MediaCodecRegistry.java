// Stand-in for Media3 internals named by app/util/CompatHelper: signatures only.
package app.util;

import java.util.regex.Pattern;

public class MediaCodecRegistry {
    public static final Pattern namePattern = Pattern.compile("^\\D?(\\d+)$");
}
