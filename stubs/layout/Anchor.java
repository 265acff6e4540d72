// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package layout;

import solver.Variable;

public class Anchor {
    public Widget owner;
    public Anchor target;
    public Variable variable;
    public int margin;

    public int getMargin() {
        return margin;
    }
}
