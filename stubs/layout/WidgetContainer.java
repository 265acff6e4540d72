// Stand-in for ConstraintLayout's solver internals named by app/util/ToastHelper: signatures only.
package layout;

public class WidgetContainer extends Widget {
    public int horizontalChainCount;
    public int verticalChainCount;
    public ChainInfo[] horizontalChains;
    public ChainInfo[] verticalChains;
}
