/*
 * Redraws the BorderPicDialog preview when the user releases its seek bar. It writes the new width
 * to the dialog field and to Prefs, then rebuilds the bordered bitmap the same way onCreate does.
 * Dragging does nothing, so the preview changes only on release.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.SeekBar;

import app.gallery2.Prefs;

public final class BorderSizeListener implements SeekBar.OnSeekBarChangeListener {

  @Override
  public void onProgressChanged(SeekBar seekBar, int i, boolean flag) {

  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    int progress = seekBar.getProgress();
    dialog.borderSize = progress;

    BorderPicDialog border = dialog;
    Prefs prefs = border.prefs;
    prefs.putInt("KEY_BORDERPic_SIZE", dialog.borderSize);

    // A progress of 0 gives a bitmap the size of the photo, with no visible border.
    Bitmap bf = Bitmap.createBitmap(dialog.photo.getWidth() + dialog.borderSize * 2,
      dialog.photo.getHeight() + dialog.borderSize * 2, dialog.photo.getConfig());

    Canvas canvas = new Canvas(bf);
    canvas.drawColor(dialog.borderColor);

    Bitmap bitmap = dialog.photo;
    canvas.drawBitmap(bitmap, dialog.borderSize, dialog.borderSize, null);

    dialog.imageView.setImageBitmap(bf);

  }

  public final BorderPicDialog dialog;

  public BorderSizeListener(BorderPicDialog holder) {
    this.dialog = holder;
  }
}
