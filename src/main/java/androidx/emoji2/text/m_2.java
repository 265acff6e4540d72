package androidx.emoji2.text;

import app.ui.FontDialog;

/**
 * Posted to the font grid: scrolls it to the font selected when the dialog opened.
 */
public final class m_2 implements Runnable {
    public final int type;
    public final FontDialog dialog;

    public m_2(int type, FontDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // An initialIndex of -1 means no font was selected, so the grid keeps its current scroll
        // position.
        if (dialog.initialIndex != -1) {
            dialog.gridView.setSelection(dialog.initialIndex);
        }
    }
}
