// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package solver;

/**
 * Add methods discard constraints; ConstraintLayout's solver keeps them for solving.
 */
public class EquationSystem {
    public Row createRow() {
        return new Row();
    }

    public void addConstraint(Row row) {
    }

    public void addEquality(Variable a, Variable b, int margin, int strength) {
    }

    public void addGreaterThan(Variable a, Variable b, int margin, int strength) {
    }

    public void addLowerThan(Variable a, Variable b, int margin, int strength) {
    }

    public void addCentering(Variable a, Variable b, int m1, float bias, Variable c, Variable d, int m2, int strength) {
    }
}
