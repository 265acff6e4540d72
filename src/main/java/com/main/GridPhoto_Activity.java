/*
 * Editor screen for a grid of photos that fills the inherited category list through StickerCatalog
 * and reacts to item events from it. A tap on the item whose prefKey is "MY" opens a sticker
 * dialog that is built on first use and reused after. A long press on an item that shows a label
 * opens ImageSaver's list dialog with an OptionActionCallback for that item. showHoldTutorial runs
 * the inherited tutorial, then adds a tap-and-hold tutorial while the stored flag is still false.
 */
package com.main;

import android.view.View;

import app.frame.EditorActivity;
import app.frame.GridPhotoCallbacks;
import app.frame.StickerCatalog;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog;
import app.ui.TapHoldTutorialDialog;

public class GridPhoto_Activity extends EditorActivity {
    @Override
    public final void setupGridListener() {
        StickerCatalog.addCategories(this, categories, new FrameOption.Listener() {
            @Override
            public final void onSelected(int index) {

            }

            @Override
            public final void onItemClick(View v, FrameOption item) {
                if (item.prefKey.equals("MY")) {
                    GridPhoto_Activity activity = GridPhoto_Activity.this;
                    if (activity.stickerDialog == null) {
                        activity.stickerDialog = new StickerDialog(activity, new GridPhotoCallbacks(activity));
                    }
                    activity.stickerDialog.show();
                }
            }

            @Override
            public final void onItemLongClick(View v, final FrameOption item) {
                if (!item.showLabel) return;
                ImageSaver.showListDialog(GridPhoto_Activity.this.activity, item, new OptionActionCallback(GridPhoto_Activity.this, item));
            }
        });
    }

    @Override
    public final void showHoldTutorial() {
        super.showHoldTutorial();
        if (!prefs.getBoolean2("KEY_TUT_TAPHOLD", false)) {
            new TapHoldTutorialDialog(GridPhoto_Activity.this).show();
        }
    }
}
