// Stand-in for the RubberPicker library's RubberSeekBar: only what this app calls.
package com.rubberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Drawn as a plain platform SeekBar, without the stretching rubber track that the library draws.
 */
public class RubberSeekBar extends SeekBar {

    public interface OnRubberSeekBarChangeListener {
        void onProgressChanged(RubberSeekBar seekBar, int value);

        void onStartTrackingTouch();

        void onStopTrackingTouch(RubberSeekBar seekBar);
    }

    public RubberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValue(float value) {
        setProgress(Math.round(value));
    }

    public int getCurrentValue() {
        return getProgress();
    }

    public void setOnRubberSeekBarChangeListener(OnRubberSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(new Forwarder(listener));
    }

    private static final class Forwarder implements OnSeekBarChangeListener {
        private final OnRubberSeekBarChangeListener listener;

        Forwarder(OnRubberSeekBarChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            listener.onProgressChanged((RubberSeekBar) seekBar, progress);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            listener.onStartTrackingTouch();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            listener.onStopTrackingTouch((RubberSeekBar) seekBar);
        }
    }
}
