/*
 * Carries out the confirm actions of three screens, picking one by type code and casting target
 * and extra to the classes that code needs. Code 0 validates and saves a gallery folder name, then
 * reloads the gallery and shows the new save path. Code 1 marks a frame slot as selected in the
 * photo editor and opens its edit menu. Any other code replaces a multi-choice selection with a
 * random pick of photos, clearing the previous selection and its preview views first so the two
 * never mix.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.main.GalleryActivity;

import app.config.AppConfig;
import app.frame.PhotoEditorActivity;
import app.frame2.FrameSlot;
import app.frame2.ThemeEntry;
import app.gallery.MultiChoiceActivity;
import app.gallery2.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public DialogClickListener(Object target, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ChangeFolderDialog dialog = (ChangeFolderDialog) target;
                TextView tvwError = (TextView) extra;
                String folder = dialog.folderInput.getText().toString().trim();
                // An entry made only of spaces trims to empty and counts as empty. The error text
                // is set and the dialog stays open.
                if (folder.length() == 0) {
                    tvwError.setText(R.string.length1);
                } else {
                    // Strip characters that are not allowed in folder names
                    folder = folder.replace("/", "")
                                   .replace(":", "")
                                   .replace("\"", "")
                                   .replace("?", "")
                                   .replace(">", "")
                                   .replace("<", "")
                                   .replace("|", "")
                                   .replace("*", "");
                    // Assumes the dialog owner is a ThumbnailShareCallbacks holding the gallery;
                    // another owner type throws here.
                    GalleryActivity gallery = 
                            (GalleryActivity) ((ThumbnailShareCallbacks) dialog.owner).owner;
                    SharedPreferences.Editor prefs = 
                            PreferenceManager.getDefaultSharedPreferences(
                            gallery.getBaseContext()).edit();
                    // Example: an entry of " My/Photos? " trims to "My/Photos?" and is stored as
                    // "MyPhotos".
                    prefs.putString("KEY_FOLDERNAME", folder);
                    // commit() writes synchronously, so getSaveFolder below already reads the new
                    // folder name.
                    prefs.commit();
                    // The gallery reloads first and the path label is filled afterwards; both read
                    // the value just committed.
                    gallery.loadPhotos();
                    String path = AppConfig.getSaveFolder(
                                   gallery.getBaseContext());
                    Button btnPath = (Button) 
                            gallery.findViewById(R.id.tvwPath);
                    btnPath.setText(path);
                    ActivityUtils.dismissDialog(dialog);
                }
                break;
            }
            case 1: {
                PhotoEditorActivity.Refresher listener =
                        (PhotoEditorActivity.Refresher) target;
                FrameSlot slot = (FrameSlot) extra;
                PhotoEditorActivity activity = listener.editor;
                // selectedSlot is set before showEditMenu runs, so the slot is already in place
                // when the menu opens with index 0.
                activity.selectedSlot = slot;
                activity.showEditMenu(v, 0);
                break;
            }
            default: {
                MultiChoiceActivity activity = (MultiChoiceActivity) target;
                List<ThemeEntry> photos = (List<ThemeEntry>) extra;
                try {
                    if (activity.selectedPhotos != null && 
                        activity.selectedPhotos.size() > 0) {
                        // Each old entry is unhooked before the list is emptied: its preview view
                        // is removed, its flag is cleared and its view reference is dropped.
                        for (ThemeEntry entry : activity.selectedPhotos) {
                            activity.previewLayout.removeView(entry.itemView);
                            entry.selected = false;
                            entry.itemView = null;
                        }
                        activity.selectedPhotos.clear();
                    }
                    // Example: photoLimit 5 with 3 photos caps maxSelect at 3. With fixMax set,
                    // exactly 3 are picked. Otherwise maxSelect becomes a random 0 to 3, with 0
                    // raised to 1, so 1 to 3 photos are picked.
                    int maxSelect = activity.photoLimit;
                    if (photos.size() < maxSelect) {
                        maxSelect = photos.size();
                    }
                    if (!MultiChoiceActivity.fixMax) {
                        maxSelect = new Random().nextInt(maxSelect + 1);
                        if (maxSelect == 0) maxSelect = 1;
                    }
                    // Pick distinct random indices; an empty list falls back to index 0
                    int total = photos.size();
                    ArrayList<Integer> indices = new ArrayList<>();
                    try {
                        Random rand = new Random();
                        // The do-while draws again until it hits an unused index. Whenever this
                        // loop runs, maxSelect is no larger than the list size, so enough distinct
                        // indices exist for it to finish.
                        for (int i = 0; i < maxSelect; i++) {
                            int idx;
                            do {
                                idx = rand.nextInt(total);
                            } while (indices.contains(idx));
                            indices.add(idx);
                        }
                    } catch (IllegalArgumentException ignored) {
                        indices.clear();
                        indices.add(0);
                    }
                    // Each chosen index is marked in the adapter, added to selectedPhotos and
                    // given a preview, and the flipper and next button are refreshed after every
                    // addition. An IndexOutOfBoundsException, such as the index 0 fallback on an
                    // empty list, silently ends the whole pick.
                    for (int idx : indices) {
                        activity.adapter.setItemSelected(idx, null, true);
                        ThemeEntry photo = photos.get(idx);
                        activity.selectedPhotos.add(photo);
                        activity.addPreview(idx, null, photo);
                        if (activity.selectedPhotos.size() == 0) {
                            if (activity.flipperHelper.getDisplayedChild() != 0) {
                                activity.flipperHelper.showChild(0);
                            }
                        } else if (activity.flipperHelper.getDisplayedChild() != 1) {
                            activity.flipperHelper.showChild(1);
                        }
                        activity.updateNextButton();
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
                break;
            }
        }
    }
}
