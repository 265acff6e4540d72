/*
 * Listener for PhotoEditActivity options that reacts only to long clicks. For an option with
 * showLabel set, it opens a list dialog through ImageSaver, and an ItemSelectCallback handles the
 * pick. Selection and plain clicks are ignored.
 */
package app.frame;

import android.view.View;

import app.frame2.FrameOption;
import app.gallery2.ImageSaver;

public final class ItemMenuListener implements FrameOption.Listener {

    public final PhotoEditActivity activity;

    public ItemMenuListener(PhotoEditActivity photoEditActivity) {
        activity = photoEditActivity;
    }

    @Override
    public void onSelected(int n) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        if (!frameOption.showLabel) {
            return;
        }
        ItemSelectCallback itemType1 = new ItemSelectCallback(this);
        ImageSaver.showListDialog(activity.activity, frameOption, itemType1);
    }
}
