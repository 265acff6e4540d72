/*
 * Lets photos be swapped between collage slots by dragging one zoom view onto another. While the
 * dragged view hovers over a different ImageZoom, that slot's frame gets a highlight border. On
 * exit the frame goes back to the editor's frame drawable tinted with frameColor. Events on the
 * dragged view itself or on non-ImageZoom views are ignored. A drop swaps the two slots' Uris in
 * photoUris and starts a Refresher for just those two indices.
 */
package app.frame;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;

import app.frame2.FrameSlot;

import com.atsdev.happybirthdayframes.R;
import com.view.imagezoom.ImageZoom;

import java.util.ArrayList;

public final class DragHighlightListener implements View.OnDragListener {
    public final PhotoEditorActivity.Refresher owner;
    /**
     * Position 0 is highlighted even when the selected index lies in 1000..1100.
     */
    public final int position;
    public final FrameSlot item;

    public DragHighlightListener(PhotoEditorActivity.Refresher owner, int position, FrameSlot item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        final PhotoEditorActivity.Refresher refresher = this.owner;
        int childA = this.position;
        final FrameSlot item = this.item;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // Accepting DRAG_STARTED is what lets this view receive the later events of the
                // same drag.
                return true;
            case DragEvent.ACTION_DRAG_ENTERED: {
                ImageZoom localState = (ImageZoom) (View) event.getLocalState();
                if (!(view instanceof ImageZoom) || view.equals(localState)) {
                    return true;
                }

                int m = refresher.editor.slotGrid.selectedIndex;
                // Highlighting is skipped only when selectedIndex is in 1000..1100 and this is not
                // position 0. For example, 1050 at position 2 skips it, while 1050 at position 0,
                // or 5 at any position, highlights.
                if ((m < 1000 || m > 1100) || childA == 0) {
                    item.findFrame(refresher.editor.activity).setBackgroundResource(R.drawable.border8_border);
                }
                break;
            }
            case DragEvent.ACTION_DRAG_EXITED: {
                ImageZoom localState = (ImageZoom) (View) event.getLocalState();
                if (!(view instanceof ImageZoom) || view.equals(localState)) {
                    return true;
                }

                int m = refresher.editor.slotGrid.selectedIndex;
                if ((m < 1000 || m > 1100) || childA == 0) {
                    item.findFrame(refresher.editor.activity).setBackgroundResource(refresher.editor.frameResId);
                    // MULTIPLY tints the restored frame drawable with the editor's frameColor.
                    item.findFrame(refresher.editor.activity).getBackground().setColorFilter(refresher.editor.frameColor, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case DragEvent.ACTION_DROP: {
                ImageZoom localState = (ImageZoom) (View) event.getLocalState();
                if (!(view instanceof ImageZoom) || view.equals(localState)) {
                    return true;
                }

                // Searches the rebuilt slot list for the slot whose zoom view is the dragged one.
                for (int i = 0; i < ((ArrayList) refresher.editor.slotGrid.buildSlots()).size(); i++) {
                    FrameSlot viewGroup = (FrameSlot) ((ArrayList) refresher.editor.slotGrid.buildSlots()).get(i);
                    if (viewGroup.findZoomView(refresher.editor.activity).equals(localState)) {
                        Uri o = refresher.editor.photoUris.get(item.slotIndex);
                        refresher.editor.photoUris.set(item.slotIndex, refresher.editor.photoUris.get(viewGroup.slotIndex));
                        refresher.editor.photoUris.set(viewGroup.slotIndex, o);
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(item.slotIndex);
                        list.add(viewGroup.slotIndex);
                        // Only the two swapped indices are passed on for reloading.
                        refresher.editor.new Refresher(list, -2).execute(0);
                        return true;
                    }
                }
                // If no slot owns the dragged view, nothing is swapped.
                break;
            }
            case DragEvent.ACTION_DRAG_ENDED:
                break;
        }
        // Every path returns true, so each event is reported as handled.
        return true;
    }
}
