/*
 * Handles a tap in the sticker grid. It reports the sticker, its position and the dialog's current
 * group to the listener, then marks that position as selected in the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.frame2.FrameImage;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerDialog2 owner;

    public GridItemClickListener(StickerDialog2 dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        FrameImage item = (FrameImage) owner.stickers.get(position);

        if (owner.listener != null) {
            owner.listener.onStickerSelected(item, position, owner.currentGroup);
        }


        if (owner.adapter != null) {
            // notifyDataSetChanged redraws the rows so the new selection is shown.
            owner.adapter.selectedPosition = position;
            owner.adapter.notifyDataSetChanged();
        }

    }
}
