// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar): only what this app calls.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Drawn as a plain platform SeekBar, without the library's tick marks.
 */
public class TickSeekBar extends SeekBar {

    public interface OnSeekChangeListener {
        void onSeeking(SeekParams seekParams);

        void onStartTrackingTouch();

        void onStopTrackingTouch(TickSeekBar seekBar);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to a whole number, whereas the library keeps float bounds.
     */
    public void setMin(float min) {
        setMin(Math.round(min));
    }

    public void setMax(float max) {
        setMax(Math.round(max));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new Forwarder(listener));
    }

    private static final class Forwarder implements OnSeekBarChangeListener {
        private final OnSeekChangeListener listener;

        Forwarder(OnSeekChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            listener.onSeeking(new SeekParams(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            listener.onStartTrackingTouch();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            listener.onStopTrackingTouch((TickSeekBar) seekBar);
        }
    }
}
