/*
 * Passes a chosen column-menu entry to the adapter's static applyLayerMenuAction, together with
 * the layer adapter and view the menu was opened for.
 */
package app.pelrifen;

import android.view.View;

import app.menu.ColumnMenu;

public final class OptionMenuCallback implements ColumnMenu.Listener {
    public final PelriFenActivity.LayerAdapter adapter;
    public final View view;
    public OptionMenuCallback(PelriFenActivity.LayerAdapter layerAdapter, View view) {
        this.adapter = layerAdapter;
        this.view = view;
    }

    public final void onItemSelected(int i) {
        PelriFenActivity.LayerAdapter.applyLayerMenuAction(this.adapter, this.view, i);
    }
}
