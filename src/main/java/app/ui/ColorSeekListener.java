/*
 * Alpha bar listener for ColorDialog. Each change combines selectedColor with the bar's progress
 * as alpha and reports the result, then stores the progress under "ColorAlpha". The touch start
 * and stop hooks do nothing.
 */
package app.ui;

import androidx.core.graphics.ColorUtils;

import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

public final class ColorSeekListener implements TickSeekBar.OnSeekChangeListener {
    public final ColorDialog picker;

    public ColorSeekListener(ColorDialog dialog) {
        this.picker = dialog;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        ColorDialog dialog = this.picker;
        ColorDialog.ColorListener listener = dialog.listener;
        if (listener != null) {
            // Example: progress 64 on 0xFF00FF00 gives 0x4000FF00.
            int color = ColorUtils.setAlphaComponent(dialog.selectedColor, dialog.alphaBar.getProgress());
            dialog.alphaBar.getProgress();
            listener.onColorSelected(color);
        }
        // Stored even when no listener is set.
        dialog.prefs.putInt("ColorAlpha", seekParams.progress);
    }

    @Override
    public void onStartTrackingTouch() {
            }

    @Override
    public void onStopTrackingTouch(TickSeekBar tickSeekBar) {
            }
}
