// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package layout;

import java.util.ArrayList;

public class ChainInfo {
    public boolean initialized;
    public int orientation;
    public boolean rtl;
    public Widget first;
    public Widget last;
    public Widget firstVisible;
    public Widget lastVisible;
    public Widget head;
    public Widget firstMatch;
    public Widget lastMatch;
    public ArrayList<Widget> weightedWidgets;
    public int widgetCount;
    public int matchCount;
    public float totalWeight;
    public boolean hasDefinedWeights;
    public boolean hasUndefinedWeights;
    public boolean hasComplexWeights;
}
