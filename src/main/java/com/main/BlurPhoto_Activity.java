/*
 * Extends the photo editing screen with sticker categories in its tool list, a first-use
 * tap-and-hold tutorial and a rule that hides the layer controls when there are no layers.
 * Clicking the item with key "MY" opens a photo picker dialog, which is built once and reused;
 * long-pressing a labelled category opens its item list.
 */
package com.main;

import app.pelrifen.PelriFenActivity;
import app.pelrifen.PickerCallback;
import app.frame.StickerCatalog;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog;
import app.ui.TapHoldTutorialDialog;
import app.util.ViewUtils;

import android.view.View;

public class BlurPhoto_Activity extends PelriFenActivity {

    @Override
    public final void setupExtraTools() {
        StickerCatalog.addCategories(this, this.toolItems, new MenuListener() {
            @Override
            public final void onSelected(int sectionIndex) {
            }

            @Override
            public final void onItemClick(View view, FrameOption item) {
                // Only the "MY" item reacts to a click here; other items do nothing in this
                // listener.
                if (item.prefKey.equals("MY")) {
                    if (BlurPhoto_Activity.this.photoPicker == null) {
                        BlurPhoto_Activity.this.photoPicker = new StickerDialog(BlurPhoto_Activity.this, new PickerCallback(BlurPhoto_Activity.this));
                    }
                    BlurPhoto_Activity.this.photoPicker.show();
                }
            }

            @Override
            public final void onItemLongClick(View view, final FrameOption category) {
                // Categories without a label get no long-press dialog.
                if (!category.showLabel) {
                    return;
                }
                ImageSaver.showListDialog(BlurPhoto_Activity.this, category, new FrameItemListener(this, category));
            }
        });
    }

    public abstract class MenuListener implements FrameOption.Listener {
        public final BlurPhoto_Activity activity = BlurPhoto_Activity.this;
    }

    @Override
    public final void initViews() {
        super.initViews();

        //Show tutorial
        if(!imageManager.getBoolean2("KEY_TUT_TAPHOLD", false)) {
            // The tutorial appears on every start until the preference KEY_TUT_TAPHOLD is true;
            // nothing here sets it.
            TapHoldTutorialDialog d = new TapHoldTutorialDialog(this);
            d.show();
        }
    }

    @Override
    public final void updateToggleVisibility() {
        // Returns early when the views or the layer list are not yet set.
        if (this.layerViews == null || this.hideLayerToggle == null) {
            return;
        }
        int visibility = View.VISIBLE;
        // No layers hides both the toggle and the layer list; one or more shows both.
        if (this.layerViews.size() == 0) {
            visibility = View.GONE;
        }
        ViewUtils.setVisibility(this.hideLayerToggle, visibility);
        ViewUtils.setVisibility(this.layerList,visibility);
    }
}
