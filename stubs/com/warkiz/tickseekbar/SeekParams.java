// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar): only what this app calls.
package com.warkiz.tickseekbar;

/** What a TickSeekBar reports while it is moved. */
public class SeekParams {
    public final TickSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public SeekParams(TickSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
