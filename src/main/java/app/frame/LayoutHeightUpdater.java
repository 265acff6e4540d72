/*
 * When run, stores in extraHeight half of the layout height left over beyond editorSize; e.g.
 * height 1000 and size 800 give 100.
 */
package app.frame;

import android.view.View;
import android.widget.RelativeLayout;

public final class LayoutHeightUpdater implements Runnable {
    public final PhotoEditorActivity editor;
    public final RelativeLayout layout;

    public LayoutHeightUpdater(PhotoEditorActivity editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public final void run() {
        PhotoEditorActivity editor = this.editor;
        View view = this.layout;
        editor.extraHeight = view.getHeight() - editor.editorSize;
        editor.extraHeight /= 2;
    }
}
