package app.ui;

import app.util.SeekParams;

import com.warkiz.tickseekbar.TickSeekBar;

/**
 * Alpha bar listener: it reports the colour with the new alpha and stores the progress.
 */
public final class ColorSeekListener implements n6.c_2 {
    public final ColorDialog picker;

    public ColorSeekListener(ColorDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public void c(SeekParams seekParams) {
        ColorDialog dialog = this.picker;
        ColorDialog.ColorListener listener = dialog.listener;
        if (listener != null) {
            int color = c0.a_2.d(dialog.selectedColor, dialog.alphaBar.getProgress());
            dialog.alphaBar.getProgress();
            listener.onColorSelected(color);
        }
        // The alpha is stored even when there is no listener.
        dialog.prefs.putInt("ColorAlpha", seekParams.progress);
    }

    @Override
    public void a() {
            }

    @Override
    public void b(TickSeekBar tickSeekBar) {
            }
}
