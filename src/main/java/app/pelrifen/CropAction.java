/*
 * Opens a drawing dialog over the frame area and adds each drawing it saves to the activity as a
 * bitmap layer. The dialog is created once and kept in the activity's colorDialog field, so its
 * listener is fixed at first use. Its canvas layout, however, is refreshed from the frame view on
 * every open. While the dialog is up, the layer list, hide toggle, save button and save-status
 * icon are hidden, unless the hide toggle is checked.
 */
package app.pelrifen;

import android.graphics.Bitmap;
import android.view.View;

import app.frame2.FrameOption;
import app.ui.DrawingDialog;
import app.util.ViewUtils;

public final class CropAction implements FrameOption.Listener {
    public final PelriFenActivity activity;

    public CropAction(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
        PelriFenActivity bkgActivity = this.activity;
        // Reuses the dialog across taps; only the first tap builds it.
        if (bkgActivity.colorDialog == null) {
            bkgActivity.colorDialog = new DrawingDialog(this.activity.hostActivity, new DrawingDialog.DrawingListener() {
                @Override
                public void onBitmapSaved(Bitmap bitmap) {
                    // Saved drawings are placed at offset 0,0 at their own size, with the last
                    // flag false, unlike caption layers.
                    CropAction.this.activity.addBitmapLayer(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }

                @Override
                public void onDismissed() {
                    // If the toggle is checked, onShown did not hide the controls, so they are
                    // left untouched here as well.
                    if (!CropAction.this.activity.hideLayerToggle.isChecked()) {
                        ViewUtils.setVisibility(CropAction.this.activity.layerList, View.VISIBLE);
                        ViewUtils.setVisibility(CropAction.this.activity.hideLayerToggle, View.VISIBLE);
                        ViewUtils.setVisibility(CropAction.this.activity.saveButton, View.VISIBLE);
                        PelriFenActivity bkgActivity = CropAction.this.activity;
                        // The save-status icon comes back only when the work is not yet saved.
                        if (!bkgActivity.isSaved) {
                            ViewUtils.setVisibility(bkgActivity.saveStatusIcon, View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onShown() {
                    if (!CropAction.this.activity.hideLayerToggle.isChecked()) {
                        ViewUtils.setVisibility(CropAction.this.activity.layerList, View.GONE);
                        ViewUtils.setVisibility(CropAction.this.activity.hideLayerToggle, View.GONE);
                        ViewUtils.setVisibility(CropAction.this.activity.saveButton, View.GONE);
                        ViewUtils.setVisibility(CropAction.this.activity.saveStatusIcon, View.GONE);
                    }
                }
            });
        }
        // getLocationOnScreen fills x and then y. Only the y offset is passed on, together with
        // the frame view's width and height, so the canvas lines up vertically with the frame.
        int[] location = new int[2];
        this.activity.frameView.getLocationOnScreen(location);
        int yLoc = location[1];
        PelriFenActivity bkgActivity2 = this.activity;
        bkgActivity2.colorDialog.setCanvasLayout(bkgActivity2.frameView.getWidth(), this.activity.frameView.getHeight(), yLoc);
        this.activity.colorDialog.show();
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        // A long press behaves exactly like a tap.
        onItemClick(view, frameOption);
    }
}
