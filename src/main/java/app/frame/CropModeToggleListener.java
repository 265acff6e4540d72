/*
 * Makes crop-mode rows behave like radio buttons. Each row layout holds two toggles, and checking
 * this row copies the state to child 1. It then resets every other row in activity.rowLayouts and
 * applies the row's crop mode to the activity's crop view.
 */
package app.frame;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

/**
 * Toggles one crop mode: on check, disables this row and resets the others (exclusive logic).
 */
public final class CropModeToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Crop_Activity activity;
    public final RelativeLayout layout;
    public final int layoutId;
    public final CropImageView.CropMode mode;

    public CropModeToggleListener(Crop_Activity activity,
                           RelativeLayout layout,
                           int layoutId,
                           CropImageView.CropMode mode) {
        this.activity = activity;
        this.layout = layout;
        this.layoutId = layoutId;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((ToggleButton) layout.getChildAt(1)).setChecked(isChecked);

        // Unchecking only mirrors the state into child 1; other rows and the crop mode stay as
        // they are.
        if (isChecked) {
            // uncheck other layouts' toggles.
            for (RelativeLayout l : activity.rowLayouts) {
                // Rows are matched by view id, so this row is skipped and keeps its state.
                if (l.getId() == layoutId) {
                    continue;
                }
                ((ToggleButton) l.getChildAt(0)).setChecked(false);
                ((ToggleButton) l.getChildAt(1)).setChecked(false);
                l.getChildAt(0).setEnabled(true);
                l.getChildAt(1).setEnabled(false);
            }
            // Both toggles of the selected row are disabled, so tapping cannot uncheck it.
            // Choosing another row re-enables this row's child 0.
            layout.getChildAt(0).setEnabled(false);
            layout.getChildAt(1).setEnabled(false);

            // custom aspect?
            if (mode == CropImageView.CropMode.CUSTOM) {
                activity.cropImageView.setCustomRatio(1, 1); // square
            } else {
                activity.cropImageView.setCropMode(mode, 200);
            }
        }
    }
}
