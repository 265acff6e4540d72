/*
 * Switches the current frame to the option the user taps, or to a random one, then reloads the
 * caption.
 */
package app.pelrifen;

import android.app.Dialog;
import android.view.View;

import app.frame2.FrameImage;
import app.frame2.FrameOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class OptionSelectListener implements FrameOption.Listener {

    public final List options;
    public final PelriFenActivity host;

    public OptionSelectListener(PelriFenActivity pelriFenActivity, ArrayList arrayList) {
        this.host = pelriFenActivity;
        this.options = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // Makes up to three random draws for an option whose posId differs from the current
        // frame's selectedIndex. The pick then still has to pass the guards in onSelected.
        for (int attempt = 0; attempt < 3; attempt++) {
            // An empty list makes nextInt throw.
            int nextInt = new Random().nextInt(this.options.size());
            if (this.host.currentFrame.selectedIndex != ((FrameImage) this.options.get(nextInt)).posId) {
                onSelected(nextInt);
                return;
            }
        }
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int position) {
        Dialog dialog = this.host.processingDialog;
        // Selection is ignored while the processing dialog is showing, and also before a caption
        // has been placed.
        if ((dialog == null || !dialog.isShowing()) && this.host.captionPlaced) {
            FrameImage frameImage = (FrameImage) this.options.get(position);
            PelriFenActivity pelriFenActivity = this.host;
            // Picking the frame already shown does nothing, so the caption is not reloaded.
            if (pelriFenActivity.currentFrame.selectedIndex != frameImage.posId) {
                PelriFenActivity.showFrame(pelriFenActivity, frameImage.posId);
                this.host.loadCaption();
                this.host.switchIcon(false);
            }
        }
    }
}
