// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package solver;

public class Variable {
}
