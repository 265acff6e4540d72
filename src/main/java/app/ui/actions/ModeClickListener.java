package app.ui.actions;

import android.view.View;

import app.ui.DrawingDialog;

/**
 * Small-brush button of the drawing dialog: marks it as the chosen size and draws with the small
 * width.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final DrawingDialog dialog;

    public ModeClickListener(int mode, DrawingDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the small button gets a border, marking it as the chosen size.
        dialog.brushSmallButton.setBorderWidth(1f);
        dialog.brushNormalButton.setBorderWidth(0f);
        dialog.brushLargeButton.setBorderWidth(0f);
        // smallSize is handed over as a dp value.
        dialog.drawView.setPaintWidthDp(dialog.smallSize);
    }
}
