/*
 * Switch listener that trades the caption's size slider for automatic text sizing. Checking hides
 * the slider and turns on uniform auto-sizing of the owner's meme text, and unchecking shows the
 * slider again and turns auto-sizing off.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.widget.TextViewCompat;

import com.rubberpicker.RubberSeekBar;
import com.view.MemeTextView;

public final class BoldToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RubberSeekBar panel;
    public final CaptionDialog owner;

    public BoldToggleListener2(CaptionDialog owner, RubberSeekBar panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        MemeTextView memeText;
        int fontStyle;
        // The panel may be null; both branches then skip the visibility change but still update
        // auto-sizing.
        View hiddenPanel = this.panel;
        if (checked) {
            if (hiddenPanel != null) {
                hiddenPanel.setVisibility(View.GONE);
            }

            memeText = this.owner.memeText;
            fontStyle = 1;
        } else {
            fontStyle = 0;
            if (hiddenPanel != null) {
                hiddenPanel.setVisibility(View.VISIBLE);
            }
            memeText = this.owner.memeText;
        }

        // The value passed is a TextViewCompat auto-size type, 1 for uniform and 0 for none, not a
        // typeface style.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(memeText, fontStyle);
    }
}
