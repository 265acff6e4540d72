/*
 * Check-change listener whose kind picks the target and action. Kind 0 restyles a CaptionDialog2
 * caption as italic or not while keeping its bold state. Any other kind switches a GalleryActivity
 * in or out of multi-select mode. target is cast to the class its kind expects, so a mismatched
 * pair throws ClassCastException on the first toggle.
 */
package app.ui;

import app.util.ViewUtils;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int typefaceStyle = 0;
        switch (this.kind) {
            case 0: {
                CaptionDialog2 ui = (CaptionDialog2) this.target;
                button.startAnimation(AnimationUtils.loadAnimation(ui.activity, R.anim.scale_press));
                boolean bold = ui.boldToggle.isChecked();
                if (checked) {
                    // The values are android.graphics.Typeface styles: 0 normal, 1 bold, 2 italic,
                    // 3 bold italic. This button is the italic switch and bold is read from
                    // boldToggle. For example, checked with bold on gives 3, and unchecked with
                    // bold off stays 0.
                    typefaceStyle = bold ? 3 : 2;
                } else if (bold) {
                    typefaceStyle = 1;
                }
                ui.captionView.setTypeface(ui.typeface, typefaceStyle);
                return;
            }
            default: {
                GalleryActivity activity = (GalleryActivity) this.target;
                View view = activity.deleteButton;
                if (checked) {
                    view.clearAnimation();
                    ViewUtils.setVisibility(activity.deleteButton, View.VISIBLE);
                } else {
                    view.startAnimation(activity.hideAnimation);
                    // Leaving selection mode drops every selected path, so the next selection
                    // starts empty.
                    activity.selectedPaths.clear();
                }

                activity.selectionMode = checked;
                BaseAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The label is rebuilt after the clear so its count matches selectedPaths.
                activity.deleteButton.setText(activity.getString(R.string.Delete) + "\n" + "(" + activity.selectedPaths.size() + ")");
                return;
            }
        }
    }
}
