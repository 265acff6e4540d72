/*
 * Applies a random pick from RandomStickerDialog to a StickerDialog2. It marks the position in the
 * adapter, posts SelectPositionTask to the grid, records the position for the current group and
 * fires the grid's item click.
 */
package app.ui;

import app.frame2.FrameImage;

import java.util.ArrayList;

public final class ItemSelectListener implements RandomStickerDialog.OnRandomPickListener {

  @Override
  public void onPicked(int position, FrameImage item) {
    StickerDialog2.StickerAdapter adapter = picker.adapter;
    if (adapter != null) {
      adapter.selectedPosition = position;
      adapter.notifyDataSetChanged();
    }

    picker.stickerGrid.post(new SelectPositionTask(this, position));
    // Only the first entry whose key equals currentGroupKey is updated. Null keys are skipped, and
    // nothing is added if no entry matches.
    for (StickerDialog2.SelectedItem selected : (ArrayList<StickerDialog2.SelectedItem>) picker.selectedItems) {
      String key = selected.key;
      if (key != null && key.equals(picker.currentGroupKey)) {
        selected.index = position;
        break;
      }
    }
    // With a null view, this runs the grid's item click handler as if the user had tapped that
    // position.
    picker.stickerGrid.performItemClick(null, position, 0);
  }

  public final StickerDialog2 picker;

  public ItemSelectListener(StickerDialog2 holder) {
    this.picker = holder;
  }
}
