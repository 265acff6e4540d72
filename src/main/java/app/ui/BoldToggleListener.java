/*
 * Restyles a CaptionDialog's edit text when this toggle changes: the changed button's state sets
 * the bold bit and the stored toggle's state sets the italic bit, on top of the dialog's current
 * typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.atsdev.happybirthdayframes.R;

public final class BoldToggleListener implements CompoundButton.OnCheckedChangeListener {

  @Override
  public void onCheckedChanged(CompoundButton cb, boolean selected) {
    CaptionDialog panel = this.owner;
    ToggleButton toggle = this.toggle;

    // The press animation plays on the button that changed, before the text is restyled.
    Animation anim = AnimationUtils.loadAnimation(panel.activity, R.anim.scale_press);
    cb.startAnimation(anim);

    boolean italic = toggle.isChecked();
    TextView textView;
    Typeface tf;
    int style;

    // Styles are Typeface constants: 0 NORMAL, 1 BOLD, 2 ITALIC, 3 BOLD_ITALIC. For example,
    // checked with the stored toggle on gives 3, and unchecked with it off gives 0.
    if (selected) {
      if (italic) {
        textView = panel.editText;
        tf = panel.typeface;
        style = 3;
      } else {
        textView = panel.editText;
        tf = panel.typeface;
        style = 1;
      }
    } else if (italic) {
      textView = panel.editText;
      tf = panel.typeface;
      style = 2;
    } else {
      textView = panel.editText;
      tf = panel.typeface;
      style = 0;
    }
    // Passing panel.typeface keeps the chosen font family, so only the bold and italic bits
    // change.
    textView.setTypeface(tf, style);

  }

  public final CaptionDialog owner;

  public final ToggleButton toggle;

  public BoldToggleListener(CaptionDialog holder, ToggleButton s) {
    this.owner = holder;
    this.toggle = s;
  }
}
