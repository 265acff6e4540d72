// Stand-in for HListView's ViewHelper base (it.sephiroth.android.library.util), named by view/compat/HoneycombViewHelper: signatures only.
package view.base;

import android.view.View;

public abstract class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public abstract boolean isHardwareAccelerated();

    public abstract void setScrollPosition(int position);
}
