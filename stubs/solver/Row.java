// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package solver;

import java.util.HashMap;

public class Row {
    public float constant;
    public Terms terms = new Terms();

    public static class Terms extends HashMap<Variable, Float> {
    }
}
