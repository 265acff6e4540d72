/*
 * Switches the editor's screen layout among the listed frame options. A tap steps to the next list
 * index and a long press picks a random one. Both end in onSelected, which stores the item's resId
 * in screenMode, sizes mainPanel for that mode, sets zoomMode to match and posts a follow-up on
 * the panel.
 */
package app.pelrifen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.frame2.FrameImage;
import app.frame2.FrameOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class FrameCycleListener implements FrameOption.Listener {

    public final List frames;
    public final PelriFenActivity host;

    public FrameCycleListener(PelriFenActivity pelriFenActivity, ArrayList arrayList) {
        this.host = pelriFenActivity;
        this.frames = arrayList;
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemClick(View view, FrameOption frameOption) {
        PelriFenActivity pelriFenActivity = this.host;
        int next = pelriFenActivity.screenMode + 1;
        pelriFenActivity.screenMode = next;
        // Example: with four frames and screenMode 3, the step gives 4, which wraps to 0.
        if (next >= this.frames.size()) {
            this.host.screenMode = 0;
        }
        onSelected(this.host.screenMode);
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onItemLongClick(View view, FrameOption frameOption) {
        // Makes up to three random draws. If each draw lands on an item whose resId equals
        // screenMode, nothing is selected. An empty list makes nextInt throw.
        for (int attempt = 0; attempt < 3; attempt++) {
            int nextInt = new Random().nextInt(this.frames.size());
            if (this.host.screenMode != ((FrameImage) this.frames.get(nextInt)).resId) {
                onSelected(nextInt);
                return;
            }
        }
    }

    @Override // app.frame2.FrameOption.Listener
    public final void onSelected(int position) {
        this.host.switchIcon(false);
        this.host.screenMode = ((FrameImage) this.frames.get(position)).resId;
        try {
            PelriFenActivity pelriFenActivity = this.host;
            pelriFenActivity.savedColor = pelriFenActivity.imageManager.getInt2(pelriFenActivity.backgroundKey, -1);
            int mode = this.host.screenMode;
            // Height per mode: mode 0 gives canvasSize, mode 1 gives canvasSize plus extraHeight,
            // mode 3 gives editorHeight, and any other mode fills the parent with weight 1. Width
            // always matches the parent.
            LinearLayout.LayoutParams layoutParams = mode != 0 ? mode != 1 ? mode != 3 ? new LinearLayout.LayoutParams(-1, -1, 1.0f) : new LinearLayout.LayoutParams(-1, this.host.editorHeight, 0.0f) : new LinearLayout.LayoutParams(-1, this.host.canvasSize + this.host.extraHeight, 0.0f) : new LinearLayout.LayoutParams(-1, this.host.canvasSize, 0.0f);
            PelriFenActivity pelriFenActivity2 = this.host;
            int currentMode = pelriFenActivity2.screenMode;
            // Zoom per mode: modes 0 and 3 give 2, mode 1 gives 3, and any other mode gives 1. For
            // example, mode 1 with canvasSize 1080 and extraHeight 150 gives a panel 1230 tall and
            // zoom 3.
            if (currentMode != 0) {
                if (currentMode == 1) {
                    pelriFenActivity2.zoomMode = 3;
                } else if (currentMode == 3) {
                    pelriFenActivity2.zoomMode = 2;
                } else {
                    pelriFenActivity2.zoomMode = 1;
                }
            } else {
                pelriFenActivity2.zoomMode = 2;
            }
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, 0, 0, 0);
            this.host.mainPanel.setLayoutParams(layoutParams);
            this.host.mainPanel.post(new androidx.emoji2.text.n_2(3, this));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
