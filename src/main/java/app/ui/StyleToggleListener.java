/*
 * Toggle listener shared by two screens and chosen by kind. Kind 0 restyles a CaptionDialog2's
 * captionView: the changed button sets the bold bit and italicToggle sets the italic bit. Any
 * other kind shows or hides a PhotoEditorActivity's panelView.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.frame.PhotoEditorActivity;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;

public final class StyleToggleListener implements CompoundButton.OnCheckedChangeListener {

  @Override
  public void onCheckedChanged(CompoundButton cb, boolean selected) {
    Object item;

    CaptionDialog2 panel2;
    Animation anim2;
    boolean bold2;
    TextView textView2;
    Typeface tf2;
    int style2;

    final int TITLE_COLOR = 0;

    int kind = this.kind;
    switch (kind) {
      case TITLE_COLOR:
        panel2 = (CaptionDialog2) this.target;

        // The press animation plays on the changed button before the style is applied.
        anim2 = AnimationUtils.loadAnimation(panel2.activity, R.anim.scale_press);
        cb.startAnimation(anim2);

        // bold2 is read from italicToggle and sets the italic bit. For example, checked with
        // italicToggle on gives 3 (BOLD_ITALIC), and unchecked with it on gives 2 (ITALIC).
        bold2 = panel2.italicToggle.isChecked();

        if (selected) {
          if (bold2) {
            textView2 = panel2.captionView;
            tf2 = panel2.typeface;
            style2 = 3;
          } else {
            textView2 = panel2.captionView;
            tf2 = panel2.typeface;
            style2 = 1;
          }
        } else if (bold2) {
          textView2 = panel2.captionView;
          tf2 = panel2.typeface;
          style2 = 2;
        } else {
          textView2 = panel2.captionView;
          tf2 = panel2.typeface;
          style2 = 0;
        }
        // Passing panel2.typeface keeps the chosen font, so only the bold and italic bits change.
        textView2.setTypeface(tf2, style2);
        break;
      default:
        item = this.target;

        // Checked hides the panel and unchecked shows it.
        final int value = selected ? View.GONE : View.VISIBLE;

        ViewUtils.setVisibility(((PhotoEditorActivity) item).panelView, value);

        break;
    }
  }

  public final int kind;

  public final Object target;

  /**
   * target must be a CaptionDialog2 for kind 0 and a PhotoEditorActivity for any other kind, or
   * the casts in onCheckedChanged throw.
   */
  public StyleToggleListener(int kind, Object self) {
    this.kind = kind;
    this.target = self;
  }

}
