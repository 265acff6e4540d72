/*
 * Dispatches a click by type. Type 0 opens a color picker for a caption dialog with
 * ColorChangeListener, and 1 and 2 dismiss their dialogs. Type 3 opens the update item's URL
 * through PromoLauncher. Any other type opens the edit menu for the first slot of the current
 * frame.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

import app.pelrifen.PelriFenActivity;
import app.frame.MainCallback;
import app.frame2.FrameSlot;
import app.gallery2.ActivityUtils;

import app.promo.PromoLauncher;

public final class MenuClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MenuClickListener2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CaptionDialog dialog = (CaptionDialog) this.target;
                new ColorDialog(dialog.activity, false, new ColorChangeListener(dialog)).show();
                return;
            case 1:
                RandomStickerDialog randomStickerDialog = (RandomStickerDialog) this.target;
                randomStickerDialog.getClass();
                ActivityUtils.dismissDialog(randomStickerDialog);
                return;
            case 2:
                RewardDialog rewardDialog = (RewardDialog) this.target;
                rewardDialog.getClass();
                ActivityUtils.dismissDialog(rewardDialog);
                return;
            case 3:
                UpdateAllDialog.UpdateListener updateListener = ((UpdateAllDialog) this.target).listener;
                if (updateListener != null) {
                    // The listener must be a MainCallback, whose item URL and outer activity feed
                    // the launcher. A null listener makes the click do nothing.
                    MainCallback mainCallback = (MainCallback) updateListener;
                    new PromoLauncher(mainCallback.owner.outer).open(null, mainCallback.item.url);
                    return;
                }
                return;
            default:
                PelriFenActivity activity = (PelriFenActivity) this.target;
                // buildSlots must return an ArrayList with at least one slot; ToolClickListener2
                // uses index 1 the same way for the second slot.
                activity.showEditMenu(view, (FrameSlot) ((ArrayList) activity.currentFrame.buildSlots()).get(0));
                return;
        }
    }
}
