/*
 * A named theme with preview and full paths, a selected flag that starts false, and the view that
 * shows it, if one is set.
 */
package app.frame2;

import android.view.View;

public final class ThemeEntry
{
    public String fullPath;
    public String name;
    public String previewPath;
    public boolean selected;
    public View itemView;

    public ThemeEntry(String name, String previewPath, String fullPath)
    {
        this.name = name;
        this.previewPath = previewPath;
        this.selected = false;
        this.fullPath = fullPath;
    }
}
