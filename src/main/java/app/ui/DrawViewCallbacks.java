/*
 * Answers a ConfirmDialog for a DrawingDialog. Only a positive answer acts, and it wipes every
 * path on the dialog's FreeDrawView; the negative, neutral, remember and cancel answers do
 * nothing.
 */
package app.ui;

import com.rm.freedrawview.FreeDrawView;

public final class DrawViewCallbacks implements ConfirmDialog.ConfirmCallbacks {

    public final DrawingDialog owner;

    public DrawViewCallbacks(DrawingDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onPositive() {
        DrawingDialog o = owner;
        // clear all drawn paths
        FreeDrawView dv = o.drawView;
        // Clears the dialog's shared draw view in place.
        dv.clearDraw();
    }

    @Override
    public final void onNegative() {
        // Empty
    }

    @Override
    public final void onNeutral() {
        // Empty
    }

    @Override
    public final void onRemember() {
        // Empty
    }

    @Override
    public final void onCancel() {
        // Empty
    }
}
