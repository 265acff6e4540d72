package app.ui;

import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;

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
        // Both path lists are replaced with new empty lists, not cleared, before the view is
        // refreshed and redrawn.
        dv.m = new ArrayList<>();
        dv.n = new ArrayList<>();
        dv.c();
        dv.invalidate();
    }

    /**
     * Only onPositive acts; every other choice leaves the drawing as it is.
     */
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
