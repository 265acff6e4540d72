package app.pelrifen;

import android.view.View;

import app.menu.ColumnMenu;

/**
 * Passes a menu choice to the layer adapter together with the view it was opened from.
 */
public final class OptionMenuCallback implements ColumnMenu.Listener {
    public final PelriFenActivity.LayerAdapter f$0;
    public final View f$1;
    public OptionMenuCallback(PelriFenActivity.LayerAdapter layerAdapter, View view) {
        this.f$0 = layerAdapter;
        this.f$1 = view;
    }

    public final void onItemSelected(int i) {
        // The view is kept so the handler knows which row the menu belongs to.
        PelriFenActivity.LayerAdapter.lambda$onBindViewHolder$0(this.f$0, this.f$1, i);
    }
}
