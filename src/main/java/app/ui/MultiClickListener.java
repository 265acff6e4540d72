/*
 * Click listener shared by several screens and chosen by kind. Kind 0 opens a ColorDialog that
 * sets a CaptionDialog2's text colour, kind 1 dismisses a DrawingDialog, and any other kind
 * forwards to PhotoEditorActivity.onViewClick with its saveName.
 */
package app.ui;

import android.view.View;

import app.frame.PhotoEditorActivity;
import app.gallery2.ActivityUtils;

public final class MultiClickListener implements View.OnClickListener {

  @Override
  public void onClick(View view) {
    int kind = this.kind;
    switch (kind) {
      case 0:
        CaptionDialog2 text;
        text = (CaptionDialog2) this.target;

        ColorDialog cd = new ColorDialog(text.activity, false, new TextColorListener(text));
        cd.show();
        break;
      case 1:
        DrawingDialog panel = (DrawingDialog) this.target;

        ActivityUtils.dismissDialog(panel);

        break;
      default:
        PhotoEditorActivity cd2;
        cd2 = (PhotoEditorActivity) this.target;

        cd2.onViewClick(view, cd2.saveName);
        break;
    }
  }

  public final int kind;

  public final Object target;

  /**
   * target must match the cast used for kind, or onClick throws ClassCastException.
   */
  public MultiClickListener(int kind, Object self) {
    this.kind = kind;
    this.target = self;
  }

}
