package app.ui;

import com.rubberpicker.RubberSeekBar;

/**
 * This listener is named for alpha, but it drives the caption text size. Only the final value is
 * saved, per caption id.
 */
public final class AlphaSeekListener implements RubberSeekBar.OnRubberSeekBarChangeListener {
    public final CaptionDialog owner;

    @Override
    public final void onStartTrackingTouch() {
    }

    public AlphaSeekListener(CaptionDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onStopTrackingTouch(RubberSeekBar bar) {
        this.owner.textSize = bar.getCurrentValue();
        // Unit 2 is scaled pixels.
        this.owner.memeText.setTextSize(2, this.owner.textSize);
        this.owner.prefs.putInt("KEY_TEXTSIZE" + this.owner.captionId, this.owner.textSize);
    }

    @Override
    public final void onProgressChanged(RubberSeekBar bar, int value) {
        this.owner.textSize = value;
        // While dragging, only the edit field is resized. The meme text and the preference change
        // when onStopTrackingTouch fires.
        this.owner.editText.setTextSize(2, value);
    }
}
