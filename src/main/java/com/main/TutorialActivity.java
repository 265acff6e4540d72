/*
 * Opens a full-screen tutorial at the ViewFlipper page given by the "INDEX" extra. Pages switch
 * through a RadioGroup listener unless the "HIDERG" extra hides the group.
 */
package com.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import app.frame.TutorialRadioListener;
import app.gallery2.FullscreenHelper;

import com.atsdev.happybirthdayframes.R;

public class TutorialActivity extends Activity {
    public static final int DEFAULT_INDEX = 0;
    public int currentIndex;
    public boolean hideRadioGroup;

    public TutorialActivity() {
        this.currentIndex = DEFAULT_INDEX;
        this.hideRadioGroup = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#3060b3");

        setContentView(R.layout.activity_tutorial);
        FullscreenHelper.setCutoutMode(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras, the page index stays 0 and the group stays visible.
            this.currentIndex = extras.getInt("INDEX", 0);
            this.hideRadioGroup = extras.getBoolean("HIDERG", false);
        }
        ViewFlipper flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
        flipper.setDisplayedChild(this.currentIndex);

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
        // A hidden group gets no listener, so the starting page cannot be changed here.
        if (this.hideRadioGroup) {
            radioGroup.setVisibility(View.GONE);
        } else {
            radioGroup.setOnCheckedChangeListener(new TutorialRadioListener(flipper));
        }
    }

    /**
     * Closes the tutorial and returns to the previous screen.
     */
    public void onBackClick(View view) {
        finish();
    }
}
