/*
 * Dispatches clicks for several screens by type, casting the target to match. Type 0 forwards a
 * ConfirmDialog title click. Type 1 animates the press and opens a recent-text picker for a
 * caption dialog. Type 2 dismisses a photo view, and type 3 picks a sticker for a StickerDialog2.
 * Any other value returns the selected photo paths from a MultiChoiceActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;
import java.util.Random;

import app.gallery.MultiChoiceActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = type;
        int k = 0;
        switch (i) {
            case 0:
                ((ConfirmDialog.TitleClickListener) target)
                        .onTitleClick();
                break;
            case 1:
                final CaptionDialog2 dialog = (CaptionDialog2) target;
                v.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                new RecentTextDialog(dialog.activity, new CaptionTextApplier(dialog)).show();
                break;
            case 2:
                PhotoViewDialog photoViewDialog = (PhotoViewDialog) target;
                photoViewDialog.dismiss();
                break;
            case 3:
                StickerDialog2 stickerDialog2 = (StickerDialog2) target;
                // Nothing is drawn while no sticker list is loaded or the grid is empty.
                if (stickerDialog2.adapter == null || stickerDialog2.adapter.getCount() == 0) {
                    break;
                }
                // Groups with no sticker list, and the Form, Layout, Border, BorderSmall and
                // BorderBig groups, get a random pick from the grid itself; other groups open a
                // RandomStickerDialog. The null test runs first, so currentGroup is not read when
                // stickers is null.
                if (stickerDialog2.stickers == null || stickerDialog2.currentGroup.prefKey.equals("Form") || stickerDialog2.currentGroup.prefKey.equals("Layout") ||
                        stickerDialog2.currentGroup.prefKey.equals("Border") || stickerDialog2.currentGroup.prefKey.equals("BorderSmall") || stickerDialog2.currentGroup.prefKey.equals("BorderBig")) {
                    // Up to ten draws try to land on an index that differs from the current one;
                    // if all ten match, the selection stays. Example: a one-item grid always draws
                    // 0, so a selectedIndex of 0 never changes.
                    for (int randomNumber = 0; randomNumber < 10; randomNumber++) {
                        int rgen = new Random().nextInt(stickerDialog2.adapter.getCount());
                        if (rgen != stickerDialog2.selectedIndex) {
                            stickerDialog2.selectedIndex = rgen;
                            break;
                        }
                    }
                    if (stickerDialog2.adapter != null) {
                        stickerDialog2.adapter.selectedPosition = stickerDialog2.selectedIndex;
                        stickerDialog2.adapter.notifyDataSetChanged();
                    }
                    // The scroll is posted to run after the adapter refresh. The index is stored
                    // for the current group key, then the grid's item click listener receives it
                    // through a simulated click with a null view.
                    stickerDialog2.stickerGrid.post(new SelectionScrollRunnable(stickerDialog2));
                    for (StickerDialog2.SelectedItem selectedItem : (ArrayList<StickerDialog2.SelectedItem>) stickerDialog2.selectedItems) {
                        if (selectedItem.key != null && selectedItem.key.equals(stickerDialog2.currentGroupKey)) {
                            selectedItem.index = stickerDialog2.selectedIndex;
                            break;
                        }
                    }
                    stickerDialog2.stickerGrid.performItemClick(null, stickerDialog2.selectedIndex, 0);
                    break;
                }
                new RandomStickerDialog(stickerDialog2.activity, stickerDialog2.stickers, stickerDialog2.currentGroup.name, null, new ItemSelectListener(stickerDialog2)).show();
                break;
            default:
                MultiChoiceActivity multiChoiceActivity = (MultiChoiceActivity) target;
                // A null or empty selection makes the click do nothing and leaves the activity
                // open.
                if (multiChoiceActivity.selectedPhotos != null && multiChoiceActivity.selectedPhotos.size() != 0) {
                    try {
                        // Example: two selected photos give a two-element array of their preview
                        // paths in list order. An IndexOutOfBoundsException while copying ends the
                        // click with no result set.
                        String[] strArr = new String[multiChoiceActivity.selectedPhotos.size()];
                        while (k < strArr.length) {
                            strArr[k] = multiChoiceActivity.selectedPhotos.get(k).previewPath;
                            k++;
                        }
                        // The paths go back under the key "all_path".
                        multiChoiceActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", strArr));
                        multiChoiceActivity.finish();
                        break;
                    } catch (IndexOutOfBoundsException e) {
                        break;
                    }
                }
                break;
        }
    }
}
