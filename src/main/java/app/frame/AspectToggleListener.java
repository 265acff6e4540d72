/*
 * Keeps a group of aspect-ratio rows in Crop_Activity mutually exclusive and applies the chosen
 * ratio to the crop view. Each row is a RelativeLayout holding two toggles. Child 1 mirrors the
 * checked state this listener receives. Rows are matched by view id against layoutId.
 */
package app.frame;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.util.ArrayList;

// Listener for aspect toggle buttons
public final class AspectToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Crop_Activity activity;
    public final RelativeLayout layout;
    /**
     * View id of this listener's own row; the reset loop skips the row whose id matches it.
     */
    public final int layoutId;
    /**
     * Ratio width and height; if either is 0, checking the row updates the toggles but leaves the
     * crop ratio as it is.
     */
    public final int aspectX;
    public final int aspectY;

    public AspectToggleListener(Crop_Activity activity, RelativeLayout layout, int layoutId, int aspectX, int aspectY) {
        this.activity = activity;
        this.layout = layout;

        this.layoutId = layoutId;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ToggleButton) this.layout.getChildAt(1)).setChecked(isChecked);
        if (isChecked) {
            // Reset every other aspect option
            for (RelativeLayout item : (ArrayList<RelativeLayout>) activity.rowLayouts) {
                if (item.getId() == this.layoutId) {
                    continue;
                }
                ((ToggleButton) item.getChildAt(0)).setChecked(false);
                ((ToggleButton) item.getChildAt(1)).setChecked(false);
                // Every other row ends unchecked, with child 0 enabled so it can be picked and
                // child 1 disabled.
                item.getChildAt(0).setEnabled(true);
                item.getChildAt(1).setEnabled(false);
            }
            // Disabling both toggles in the chosen row stops the user from unchecking it directly;
            // only picking another row releases it.
            this.layout.getChildAt(0).setEnabled(false);
            this.layout.getChildAt(1).setEnabled(false);
            CropImageView cropView = activity.cropImageView;
            // For example, aspectX 16 and aspectY 9 give a 16:9 crop box; a 0 in either skips the
            // call.
            if (this.aspectX != 0 && this.aspectY != 0) {
                cropView.setCustomRatio(this.aspectX, this.aspectY, 200);
            }
        }
    }
}
