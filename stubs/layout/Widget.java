// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package layout;

public class Widget {
    public Anchor[] anchors;
    public int[] behaviours;
    public int[] matchDefaults;
    public float[] weights;
    public boolean[] inBarrier;
    public Widget[] nextChainWidget;
    public Widget[] nextMatchWidget;
    public int visibility;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public float horizontalBias;
    public float verticalBias;

    public int getBehaviour(int orientation) {
        return behaviours[orientation];
    }
}
