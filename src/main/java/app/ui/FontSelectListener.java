/*
 * Applies a font picked in FontDialog to a CaptionDialog2: it stores the name, typeface and index,
 * previews the font on captionView and labels fontButton.
 */
package app.ui;

import android.graphics.Typeface;
import android.widget.TextView;

import com.github.nikartm.button.FitButton;

public final class FontSelectListener implements FontDialog.FontSelectListener {

  @Override
  public void onFontSelected(Typeface tf, int index, String name) {
    CaptionDialog2 panel;
    panel = this.dialog;
    panel.getClass();

    panel.fontName = name.replace("fonts/", "");
    panel.typeface = tf;
    TextView tvPreview = panel.captionView;
    tvPreview.setTypeface(tf);
    // The label is the 1-based index plus the bare file name. For example, index 2 and
    // "fonts/Roboto.ttf" give "3. Roboto".
    String sb = index + 1 + ". " + panel.fontName.replace(".ttf", "").replace(".otf", "");

    FitButton tvPath = panel.fontButton;
    tvPath.setText(sb);
    panel.fontIndex = index;
  }

  public final CaptionDialog2 dialog;

  public FontSelectListener(CaptionDialog2 holder) {
    this.dialog = holder;
  }
}
