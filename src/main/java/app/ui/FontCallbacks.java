/*
 * The listener has two roles, and the type of owner decides which one applies: a chosen font is
 * applied to a CaptionDialog, or a granted storage permission lets a MainActivity pick a photo.
 * Each method casts owner to the type it needs, so an instance built for one role throws
 * ClassCastException if used in the other.
 */
package app.ui;

import android.graphics.Typeface;

import app.gallery2.StoragePermissionUtils;
import com.main.MainActivity;

public final class FontCallbacks implements FontDialog.FontSelectListener, StoragePermissionUtils.PermissionGrantedCallback {

    public final Object owner;

    public FontCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onFontSelected(Typeface typeface, int index, String path) {
        CaptionDialog o = (CaptionDialog)owner;
        o.fontName = path.replace("fonts/", "");
        o.memeText.fontName = o.fontName;
        o.typeface = typeface;
        o.editText.setTypeface(typeface);
        StringBuilder sb = new StringBuilder();
        sb.append(index + 1);
        sb.append(". ");
        // The label is the 1-based index followed by the name without its extension. For example,
        // index 2 and "fonts/Arial.ttf" give "3. Arial".
        sb.append(o.fontName.replace(".ttf", "").replace(".otf", ""));
        o.fontButton.setText(sb.toString());
        o.fontIndex = index;
    }

    @Override
    public final void onPermissionGranted() {
        MainActivity a = (MainActivity)owner;
        a.pickPhoto();
    }
}
