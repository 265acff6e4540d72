/*
 * Size seek bar listener for CaptionDialog2. Each change sets textSize from the bar and applies it
 * to captionView in sp. Only on release is the size also stored under "KEY_TEXTSIZE2", so dragging
 * updates the preview without a write per step.
 */
package app.ui;

import android.util.TypedValue;

import com.rubberpicker.RubberSeekBar;

public final class RubberSeekListener implements RubberSeekBar.OnRubberSeekBarChangeListener {
    public final CaptionDialog2 editor;

    public RubberSeekListener(CaptionDialog2 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(RubberSeekBar rubberSeekBar, int i) {
        final CaptionDialog2 dialog = this.editor;
        // Reads getCurrentValue() rather than the callback's int parameter.
        dialog.textSize = rubberSeekBar.getCurrentValue();
        dialog.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) dialog.textSize);
    }

    @Override
    public void onStartTrackingTouch() {
            }

    @Override
    public void onStopTrackingTouch(RubberSeekBar rubberSeekBar) {
        final CaptionDialog2 dialog = this.editor;
        dialog.textSize = rubberSeekBar.getCurrentValue();
        dialog.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) dialog.textSize);
        dialog.prefs.putInt("KEY_TEXTSIZE2", dialog.textSize);
    }
}
