/*
 * Sets the background colour of the activity's include container. A tap opens a colour picker, and
 * a long press picks a random translucent colour. Either way, the colour is also kept in
 * savedColor.
 */
package app.pelrifen;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import app.frame2.FrameOption;
import app.ui.ColorDialog;

import java.util.Random;

public final class RandomColorAction implements FrameOption.Listener {
    public final PelriFenActivity activity;

    public RandomColorAction(PelriFenActivity act) {
        this.activity = act;
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onItemClick(View view, FrameOption frameOption) {
        // The picker's listener writes straight to the activity, so each selection takes effect at
        // once.
        Dialog dialog = new ColorDialog(this.activity.hostActivity, true, new ColorDialog.ColorListener() {
            @Override
            public void onColorSelected(int i) {
                PelriFenActivity bkgActivity = RandomColorAction.this.activity;
                bkgActivity.savedColor = i;
                bkgActivity.includeContainer.setBackgroundColor(i);
            }
        });
        String backgroundKey = this.activity.backgroundKey;
        dialog.show();
    }

    @Override
    public void onItemLongClick(View view, FrameOption frameOption) {
        PelriFenActivity bkgActivity = this.activity;
        Random random = new Random();
        // Alpha is fixed at 80 of 255, about 31% opaque. Each channel ranges from 0 to 255,
        // because nextInt(256) excludes 256.
        bkgActivity.savedColor = Color.argb(80, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        PelriFenActivity bkgActivity3 = this.activity;
        bkgActivity3.includeContainer.setBackgroundColor(bkgActivity3.savedColor);
    }
}
