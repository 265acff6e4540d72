/*
 * Click handler for one font cell. It sets selectedIndex to this cell's position and refreshes the
 * adapter so the highlight moves at once, then plays the press animation. After that it posts a
 * TypefaceRunnable carrying the position, typeface, adapter and font name.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

public final class FontItemClickListener implements View.OnClickListener {
    public final int position;
    public final FontDialog.FontAdapter listener;
    public final String fontName;
    public final Typeface typeface;

    public FontItemClickListener(int position, Typeface typeface, FontDialog.FontAdapter listener, String fontName) {
        this.listener = listener;
        this.position = position;
        this.typeface = typeface;
        this.fontName = fontName;
    }

    @Override
    public void onClick(View view) {
        FontDialog.FontAdapter listener = this.listener;
        int position = this.position;
        Typeface typeface = this.typeface;
        String fontName = this.fontName;
        FontDialog dialog = listener.getDialog();

        dialog.selectedIndex = position;
        dialog.adapter.notifyDataSetChanged();
        view.startAnimation(AnimationUtils.loadAnimation(listener.getDialog().activity, R.anim.scale_press));
        // Handler() uses the current thread's looper. The 100 ms delay lets the highlight and
        // press animation show before the choice is applied.
        new Handler().postDelayed(new TypefaceRunnable(position, typeface, listener, fontName), 100L);
    }

}
