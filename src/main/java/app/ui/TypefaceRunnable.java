/*
 * Delivers a font choice from FontDialog's adapter to the dialog's listener and then dismisses the
 * dialog.
 */
package app.ui;

import app.gallery2.ActivityUtils;

import android.graphics.Typeface;

public final class TypefaceRunnable implements Runnable {
    public final int fontIndex;
    public final Typeface typeface;
    public final FontDialog.FontAdapter adapter;
    public final String fontPath;

    public TypefaceRunnable(int i, Typeface typeface, FontDialog.FontAdapter adapter, String fontPath) {
        this.adapter = adapter;
        this.typeface = typeface;
        this.fontIndex = i;
        this.fontPath = fontPath;
    }

    @Override
    public void run() {
        FontDialog outer = adapter.getDialog();
        // If the dialog has already closed or its activity is finishing, the choice is dropped and
        // nothing is dismissed.
        if (outer.isShowing() && !outer.activity.isFinishing()) {
            outer.listener.onFontSelected(typeface, fontIndex, fontPath);
            ActivityUtils.dismissDialog(outer);
        }
    }
}
