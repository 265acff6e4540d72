/*
 * Sorts font asset paths case-insensitively after removing every "fonts/" and "fonts2/"
 * occurrence, so both folders interleave by file name; non-String items throw ClassCastException.
 */
package app.ui;

import java.util.Comparator;

public final class FontNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((String) first).replace("fonts/", "").replace("fonts2/", "").compareToIgnoreCase(((String) second).replace("fonts/", "").replace("fonts2/", ""));
    }
}
