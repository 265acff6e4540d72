/*
 * Shared callback whose single target object is cast to a different type by each interface method.
 * Column menu picks need a MultiChoiceActivity, caption results need a PelriFenActivity, and ready
 * bitmaps need a FramePickerActivity.Holder. A caller must pass the type that matches the
 * interface it registers for, or the cast throws ClassCastException.
 */
package app.frame;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.ShadowGravityTask;
import app.task.MessageBuilder;
import app.util2.ModuleInitializer;
import app.gallery.MultiChoiceActivity;
import app.menu.ColumnMenu;
import app.text.GradientText;
import app.ui.BorderPicDialog;
import app.ui.CaptionDialog;
import app.ads2.Tasks;

public final class TextStyleCallback implements CaptionDialog.CaptionListener, ColumnMenu.Listener, BorderPicDialog.BitmapCallback {
    public final Object target;

    public TextStyleCallback(Object obj) {
        this.target = obj;
    }

    @Override // app.menu.ColumnMenu.Listener
    public final void onItemSelected(int i) {
        MultiChoiceActivity multiChoiceActivity = (MultiChoiceActivity) this.target;
        // The column count is applied to the grid, the grid is redrawn and animated, and then the
        // count is stored under "ColumnPhoto" in the default shared preferences; apply writes
        // asynchronously.
        multiChoiceActivity.gridView.setNumColumns(i);
        multiChoiceActivity.adapter.notifyDataSetChanged();
        multiChoiceActivity.setGridAnimation();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(multiChoiceActivity.getBaseContext()).edit();
        edit.putInt("ColumnPhoto", i);
        edit.apply();
    }

    @Override // app.ui.CaptionDialog.CaptionListener
    public final void applyCaption(EditText editText, boolean z, int i, int[] iArr, boolean z2, int i2) {
        PelriFenActivity pelriFenActivity = (PelriFenActivity) this.target;
        int i3 = PelriFenActivity.defaultIndex;
        String sb2 = editText.getText().toString();
        // Empty text hides the caption. Non-empty text is trimmed and padded with three spaces on
        // each side, so "  Hi " shows as "   Hi   ".
        if (!sb2.equals("")) {
            pelriFenActivity.captionText.setVisibility(View.VISIBLE);
            pelriFenActivity.captionText.setText(MessageBuilder.newBuilder("   ").append(sb2.trim()).append("   ").toString());
            pelriFenActivity.switchIcon(false);
            pelriFenActivity.captionText.setTypeface(editText.getTypeface());
            pelriFenActivity.captionText.setGravity(editText.getGravity());
            float f = 0.0f;
            if (i2 != 0) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP. A size of 0 keeps the current text size.
                pelriFenActivity.captionText.setTextSize(2, (float) i2);
            }
            // A null or empty color array removes any gradient shader and copies the editor's text
            // colors; otherwise GradientText applies the gradient.
            if (iArr == null || iArr.length <= 0) {
                if (pelriFenActivity.captionText.getPaint().getShader() != null) {
                    pelriFenActivity.captionText.getPaint().setShader(null);
                }
                pelriFenActivity.captionText.setTextColor(editText.getTextColors());
            } else {
                GradientText.applyGradient(pelriFenActivity.captionText, iArr);
            }
            // Posting to the caption view runs the shadow and gravity task on the UI thread after
            // the current changes. Without z2 the stroke stays 0.
            pelriFenActivity.captionText.post(new ShadowGravityTask(i, pelriFenActivity, z));
            // Outline width scales with the screen size
            if (z2) {
                f = Tasks.dpToPx(pelriFenActivity, ModuleInitializer.getLayoutTextSize(pelriFenActivity) / 14.0f);
            }
            pelriFenActivity.captionText.setStroke(f);
            return;
        }
        pelriFenActivity.captionText.setVisibility(View.GONE);
    }

    @Override // app.ui.BorderPicDialog.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap) {
        FramePickerActivity.Holder holder = (FramePickerActivity.Holder) this.target;
        FramePickerActivity some = holder.activity;
        int i = some.canvasSize;
        // Two-thirds and one-sixth of canvasSize, with integer division, go to addBitmapLayer. For
        // a canvasSize of 600 the call gets 400, 400, 100, 100 and true.
        int i2 = (i * 4) / 6;
        int i3 = i / 6;
        some.addBitmapLayer(bitmap, i2, i2, i3, i3, true);
    }
}
