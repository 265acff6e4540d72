// Stand-in for R8-merged library internals named by the app/util helpers: signatures only.
package widget;

public interface HintProvider {
    CharSequence getHint();
}
