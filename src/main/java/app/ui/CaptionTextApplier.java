/*
 * Adapter with an untyped owner that serves two callbacks. As RecentTextListener the owner must be
 * a CaptionDialog2, and a picked text goes into its caption view. As CaptionListener the owner
 * must be a PhotoEditorActivity: applyCaption shows or hides the caption, resizes the frame
 * container for the activity's layoutType, refreshes every slot and queues a LayoutSyncRunnable.
 * Calling either method with the other owner type throws ClassCastException.
 */
package app.ui;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Iterator;

import app.ads2.Tasks;
import app.util2.ModuleInitializer;
import app.frame.PhotoEditorActivity;
import app.frame2.FrameSlot;
import app.layout.LayoutSyncRunnable;
import app.task.MessageBuilder;
import app.text.GradientText;

public class CaptionTextApplier implements RecentTextDialog.RecentTextListener, CaptionDialog.CaptionListener {

    /**
     * Cast to a different type in each method; see the two implementations below.
     */
    public final Object owner;

    public CaptionTextApplier(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onTextSelected(String text) {
        ((CaptionDialog2) this.owner).captionView.setText(text);
    }

    @Override
    public void applyCaption(EditText editText, boolean shadow, int align, int[] gradientColors, boolean stroke, int textSize) {
        PhotoEditorActivity activity = (PhotoEditorActivity) this.owner;
        activity.getClass();
        String str = editText.getText().toString();
        // Only exactly empty text hides the caption. Whitespace-only text takes the visible branch
        // and shows just the padding spaces.
        if (str.equals("")) {
            activity.captionView.setVisibility(View.GONE);
            activity.updateUi(false);
            LinearLayout.LayoutParams params;
            int h;
            // layoutType sets the frame height: 0 uses baseHeight, 1 uses baseHeight +
            // extraHeight, 3 uses largeHeight, and any other value fills the rest by weight 1.
            // Example: base 600 and extra 200 with type 1 give 800.
            int i = activity.layoutType;
            if (i == 0) {
                activity.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                params = new LinearLayout.LayoutParams(-1, activity.baseHeight, 0.0f);
                h = activity.baseHeight;
            } else if (i == 1) {
                activity.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                params = new LinearLayout.LayoutParams(-1, activity.baseHeight + activity.extraHeight, 0.0f);
                h = activity.baseHeight + activity.extraHeight;
            } else if (i == 3) {
                activity.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                params = new LinearLayout.LayoutParams(-1, activity.largeHeight, 0.0f);
                h = activity.largeHeight;
            } else {
                activity.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                params = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                // In the default mode the container takes its weight share with height 0, while
                // totalHeight is set to twice baseHeight.
                h = activity.baseHeight * 2;
            }
            // totalHeight is updated only in this empty-text branch.
            int totalHeight = h + 0;
            activity.totalHeight = totalHeight;
            // The caption was hidden just above, so this takes the else path. Example:
            // outerBorderSize 12 gives margins of 12 on all four sides.
            if (activity.captionView.getVisibility() == View.VISIBLE) {
                int m = activity.outerBorderSize;
                params.setMargins(m, m, m, 0);
            } else {
                int m = activity.outerBorderSize;
                params.setMargins(m, m, m, m);
            }
            activity.frameView.setLayoutParams(params);
            Iterator<FrameSlot> it = activity.slotGrid.buildSlots().iterator();
            while (it.hasNext()) {
                it.next().findZoomView(activity.activity).getScaleType();
            }
            // Posted to run later on the UI thread, after this method has set the new layout
            // params.
            activity.frameView.post(new LayoutSyncRunnable(activity.contentLayout, activity.previewView, 0));
            Iterator<FrameSlot> it2 = activity.slotGrid.buildSlots().iterator();
            while (it2.hasNext()) {
                activity.updateSlot(it2.next(), false);
            }
        } else {
            activity.captionView.setVisibility(View.VISIBLE);
            // Pads the trimmed text with three spaces each side, e.g. " Hi " becomes "   Hi   ".
            activity.captionView.setText(MessageBuilder.newBuilder("   ").append(str.trim()).append("   ").toString());
            activity.updateUi(false);
            activity.captionView.setTypeface(editText.getTypeface());
            activity.captionView.setGravity(editText.getGravity());
            // A size of 0 leaves the caption's current text size.
            if (textSize != 0) {
                activity.captionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            activity.panel.setLayoutParams(lp);
            activity.thumbnailView.setLayoutParams(lp);
            // A leftover gradient shader must be removed, because a paint's shader overrides its
            // solid color.
            if (gradientColors == null||gradientColors.length <= 0) {
                if (activity.captionView.getPaint().getShader() != null) {
                    activity.captionView.getPaint().setShader(null);
                }
                activity.captionView.setTextColor(editText.getTextColors());
            } else {
                GradientText.applyGradient(activity.captionView, gradientColors);
            }
            if (shadow) {
                // Radius 2 with a 1,1 offset in dark gray; radius 0 removes the shadow layer.
                activity.captionView.setShadowLayer(2.0f, 1.0f, 1.0f, Color.DKGRAY);
            } else {
                activity.captionView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.DKGRAY);
            }
            // -1 keeps the current gravity. Alignment is applied only under a LinearLayout parent,
            // since the params cast needs that type.
            if (align != -1 && (activity.captionView.getParent() instanceof LinearLayout)) {
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) activity.captionView.getLayoutParams();
                lp2.gravity = align;
                activity.captionView.setLayoutParams(lp2);
            }
            LinearLayout.LayoutParams params;
            // Same height choice as the empty branch, but totalHeight is left unchanged here.
            int i = activity.layoutType;
            if (i == 0) {
                params = new LinearLayout.LayoutParams(-1, activity.baseHeight, 0.0f);
            } else if (i == 1) {
                params = new LinearLayout.LayoutParams(-1, activity.baseHeight + activity.extraHeight, 0.0f);
            } else if (i == 3) {
                params = new LinearLayout.LayoutParams(-1, activity.largeHeight, 0.0f);
            } else {
                params = new LinearLayout.LayoutParams(-1, 0, 1.0f);
            }
            // The caption is visible here, so the bottom margin is 0, e.g. border 12 gives 12, 12,
            // 12, 0.
            if (activity.captionView.getVisibility() == View.VISIBLE) {
                int m = activity.outerBorderSize;
                params.setMargins(m, m, m, 0);
            } else {
                int m = activity.outerBorderSize;
                params.setMargins(m, m, m, m);
            }
            activity.frameView.setLayoutParams(params);
            Iterator<FrameSlot> it = activity.slotGrid.buildSlots().iterator();
            while (it.hasNext()) {
                activity.updateSlot(it.next(), false);
            }
            activity.previewView.post(new LayoutSyncRunnable(activity.contentLayout, activity.previewView, 0));
            if (stroke) {
                // Width is the layout text size divided by 14, converted by Tasks.dpToPx, e.g. 28
                // gives 2.0 before conversion.
                float strokeWidth = Tasks.dpToPx(activity, ((float) ModuleInitializer.getLayoutTextSize(activity)) / 14.0f);
                activity.captionView.setStroke(strokeWidth);
                activity.captionView.setStroke(strokeWidth);
                return;
            }
            // A width of 0 removes the outline.
            activity.captionView.setStroke(0.0f);
        }
    }
}
