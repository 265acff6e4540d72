// Stand-in for Tink internals named by app/util/OverlayCatalog: signatures only.
package app.util;

import java.util.logging.Logger;

public class FipsSupport {
    public static final Logger logger = Logger.getLogger(FipsSupport.class.getName());

    public static boolean isAvailable() {
        return false;
    }
}
