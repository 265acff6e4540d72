/*
 * Sets the editor's frame color from a frame option. A tap opens a ColorDialog whose callback
 * stores the chosen color and reapplies the background. A long press does the same with a random
 * opaque color.
 */
package app.frame;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import app.frame2.FrameOption;
import app.ui.ColorDialog;

import java.util.Random;

// Background color picking for the photo editor
public final class ColorPickListener implements FrameOption.Listener {
    public final PhotoEditorActivity editor;

    public ColorPickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameImage) {
        // Open the color picker dialog
        Dialog dialog = new ColorDialog(editor.activity, false, new ColorDialog.ColorListener() {
            @Override
            public final void onColorSelected(int color) {
                // applyBackground takes no argument, so the new color reaches it only through
                // frameColor; the field must be set first.
                editor.frameColor = color;
                editor.applyBackground();
            }
        });
        String colorCode = editor.colorCode;
        dialog.show();
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameImage) {
        // Pick a random color
        Random random = new Random();
        // Alpha is fixed at 255, so the color is always opaque; each channel comes from
        // nextInt(256), 0 to 255, e.g. 255, 128, 0 gives an opaque orange.
        editor.frameColor = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        editor.applyBackground();
    }

    @Override
    public final void onSelected(int position) {
        // Not used
    }
}
