// Stand-in for the TickSeekBar library (com.warkiz.tickseekbar): only what this app calls.
package com.warkiz.tickseekbar;

/** What a TickSeekBar reports while it is moved. */
public class SeekParams {
    public final int progress;

    public SeekParams(int progress) {
        this.progress = progress;
    }
}
