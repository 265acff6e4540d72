/*
 * Deletes one saved sticker when its delete button is tapped and refreshes the dialog's grid. When
 * the box becomes empty, it restores the empty state that StickerDialog.onCreate sets up: the
 * green add button and the visible tutorial image.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.util.ViewUtils;

import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;

public final class StickerDeleteListener implements View.OnClickListener {
    public final StickerDialog.StickerAdapter adapter;
    public final Note_MySticker sticker;

    public StickerDeleteListener(StickerDialog.StickerAdapter adapter, Note_MySticker sticker) {
        this.adapter = adapter;
        this.sticker = sticker;
    }

    @Override
    public final void onClick(View v) {
        StickerDialog dialog = adapter.dialog;
        dialog.stickerBox.remove(sticker);
        dialog.adapter.notifyDataSetChanged();
        // count() returns a long, hence the comparison with 0L.
        if (dialog.stickerBox.count() == 0L) {
            FitButton addButton = dialog.addButton;
            if (addButton != null) {
                addButton.setButtonColor(Color.parseColor("#66BB6A"));
            }
            ViewUtils.setVisibility(dialog.previewImage, View.VISIBLE);
        }
    }
}
