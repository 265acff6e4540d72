/*
 * Dialog that previews a photo inside a solid-colour border and lets the user change the border's
 * colour and width. onCreate restores the saved colour and width from Prefs, can rotate the photo,
 * and draws the bordered preview. BorderSizeListener repeats the same drawing with the new width
 * when the seek bar is released. The colour swatch and the OK and Cancel buttons pass this dialog
 * to separate listener classes, which act on its public fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import app.gallery2.ActivityUtils;
import app.gallery2.Prefs;

public final class BorderPicDialog extends Dialog {

  public static final int DEFAULT_VALUE = 0;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    setContentView(R.layout.dialog_picimgborder);

    ActivityUtils.setupDialog(this);

    prefs = new Prefs(activity);

    // The field's initial value (white for the colour, 25 for the width) is passed as the second
    // argument, and the field is then overwritten with the result.
    int color = prefs.getInt2("KEY_BORDERPic_COLOR", borderColor);
    borderColor = color;

    int size = prefs.getInt2("KEY_BORDERPic_SIZE", borderSize);
    borderSize = size;

    imageView = (ScaleImageView) findViewById(R.id.img);

    SeekBar sb = (SeekBar) findViewById(R.id.seekBar1);
    TextView tvColor = (TextView) findViewById(R.id.textView1);

    FitButton btnOk = (FitButton) findViewById(R.id.dialog_positive);
    FitButton btnCancel = (FitButton) findViewById(R.id.dialog_negative);

    // The constructor sets rotate to false, so this block runs only if a caller sets rotate before
    // the dialog is created. On OutOfMemoryError the unrotated photo is kept.
    if (rotate) {
      Bitmap bitmap = this.photo;
      Bitmap bf;

      try {
        Matrix matrix = new Matrix();
        matrix.postRotate(-90);
        bf = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      } catch (OutOfMemoryError oom) {
        oom.printStackTrace();
        bf = null;
      }

      if (bf != null) {
        this.photo = bf;
      }

    }

    // The canvas is the photo plus borderSize on every side. For example, a 400x300 photo with
    // size 25 gives a 450x350 bitmap, which is filled with borderColor, with the photo drawn at
    // (25,25).
    Bitmap bf = Bitmap.createBitmap(photo.getWidth() + borderSize * 2,
        photo.getHeight() + borderSize * 2, photo.getConfig());

    Canvas canvas = new Canvas(bf);
    canvas.drawColor(borderColor);

    Bitmap bitmap = this.photo;
    canvas.drawBitmap(bitmap, borderSize, borderSize, null);

    imageView.setImageBitmap(bf);

    // The seek bar and swatch start from the restored values, so they match the preview.
    sb.setProgress(borderSize);
    tvColor.setBackgroundColor(borderColor);

    tvColor.setOnClickListener(new ActionClickListener3(this, 0, tvColor));
    sb.setOnSeekBarChangeListener(new BorderSizeListener(this));

    btnOk.setOnClickListener(new ClickActionListener(1, this));
    btnCancel.setOnClickListener(new DialogClickListener2(this, 3));

    AdsBanner bannerAds = (AdsBanner) findViewById(R.id.bannerView);
    bannerAds.loadAd();
    setCanceledOnTouchOutside(true);

  }

  public int borderColor = Color.parseColor("#FFFFFF");

  public int borderSize = 25;

  public Bitmap photo;

  public ScaleImageView imageView;

  public Prefs prefs;

  public boolean rotate;

  public final Activity activity;

  public final BitmapCallback callback;

  public BorderPicDialog(Activity activity, Bitmap photo, BitmapCallback callback) {
    super(activity, R.style.DialogTheme);
    this.activity = activity;
    this.photo = photo;
    this.rotate = false;
    this.callback = callback;
  }

  public interface BitmapCallback {

    void onBitmapReady(Bitmap bitmap);
  }

}
