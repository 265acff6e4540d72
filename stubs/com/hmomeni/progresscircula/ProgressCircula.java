// Stand-in for the ProgressCircula library (com.hmomeni.progresscircula): only what this app calls.
package com.hmomeni.progresscircula;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning progress circle. */
public class ProgressCircula extends ProgressBar {
    public ProgressCircula(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
