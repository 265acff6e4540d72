/*
 * Restyles a CaptionDialog's edit text when this toggle changes: the changed button's state sets
 * the italic bit and the stored toggle's state sets the bold bit, on top of the dialog's current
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

public final class ItalicToggleListener implements CompoundButton.OnCheckedChangeListener {

  @Override
  public void onCheckedChanged(CompoundButton cb, boolean selected) {
    CaptionDialog panel = this.owner;
    ToggleButton toggle = this.toggle;

    // The press animation plays on the changed button before the text is restyled.
    Animation anim = AnimationUtils.loadAnimation(panel.activity, R.anim.scale_press);
    cb.startAnimation(anim);

    boolean bold = toggle.isChecked();
    TextView textView;
    Typeface tf;
    int style;

    // Typeface style constants: for example, checked with the stored toggle on gives 3
    // (BOLD_ITALIC), and checked with it off gives 2 (ITALIC).
    if (selected) {
      if (bold) {
        textView = panel.editText;
        tf = panel.typeface;
        style = 3;
      } else {
        textView = panel.editText;
        tf = panel.typeface;
        style = 2;
      }
    } else if (bold) {
      textView = panel.editText;
      tf = panel.typeface;
      style = 1;
    } else {
      textView = panel.editText;
      tf = panel.typeface;
      style = 0;
    }
    // Reusing panel.typeface keeps the font family, so only the style changes.
    textView.setTypeface(tf, style);

  }

  public final CaptionDialog owner;

  public final ToggleButton toggle;

  public ItalicToggleListener(CaptionDialog holder, ToggleButton s) {
    this.owner = holder;
    this.toggle = s;
  }
}
