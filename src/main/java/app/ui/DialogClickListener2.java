package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.gallery2.ActivityUtils;
import app.task.MessageBuilder;
import com.atsdev.happybirthdayframes.R;

import java.io.File;
import java.util.Random;

/**
 * Dialog-based OnClick listener with 5 modes:
 * <ul>
 *   <li>mode 0: CaptionDialog font randomize — picks random font from fontPicker</li>
 *   <li>mode 1: FileDetailDialog — opens file location in file manager</li>
 *   <li>mode 2: ChangeFolderDialog — dismisses dialog</li>
 *   <li>mode 3: BorderPicDialog — dismisses dialog</li>
 *   <li>other modes: SettingDialog — dismisses dialog</li>
 * </ul>
 */
public final class DialogClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    /**
     * Creates a new dialog-based click listener.
     *
     * @param dialog the dialog this listener is registered for
     * @param mode   0 for CaptionDialog font randomize, 1 for FileDetailDialog,
     *               2 for ChangeFolderDialog, 3 for BorderPicDialog, any other value for SettingDialog
     */
    public DialogClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CaptionDialog owner = (CaptionDialog) dialog;
                Animation anim = AnimationUtils.loadAnimation(owner.getContext(), R.anim.scale_bounce);
                v.startAnimation(anim);
                // This throws if fontPaths is empty, because nextInt needs a bound above zero.
                int randomIndex = new Random().nextInt(owner.fontPicker.fontPaths.size());
                owner.fontIndex = randomIndex;
                String fontPath = owner.fontPicker.fontPaths.get(randomIndex);

                // The name starts as the full path and is then cut back to the file name for both
                // the dialog and memeText.
                owner.fontName = fontPath;
                owner.fontName = owner.fontName.replace("fonts/", "");
                owner.memeText.fontName = owner.fontName;

                // The typeface is always loaded from "fonts/" in assets, so a random pick must be
                // an asset under that folder.
                owner.typeface = Typeface.createFromAsset(owner.activity.getAssets(),
                        MessageBuilder.newBuilder("fonts/").append(owner.fontName).toString());

                owner.editText.setTypeface(owner.typeface);

                StringBuilder btnText = new StringBuilder();
                btnText.append(owner.fontIndex + 1);
                btnText.append(". ");
                // "fonts2/" is removed only in the label, and the number shown is the index plus
                // one.
                btnText.append(owner.fontName.replace("fonts2/", "").replace(".ttf", "").replace(".otf", ""));
                owner.fontButton.setText(btnText.toString());
                break;
            }
            case 1: {
                FileDetailDialog owner = (FileDetailDialog) dialog;
                File file = owner.file;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(MessageBuilder.newBuilder("file://").append(file.getParent()).toString()));
                try {
                    owner.activity.startActivity(intent);
                } catch (RuntimeException e) {
                    // No activity can open the location, or the platform refuses a file:// URI.
                }
                break;
            }
            case 2: {
                ChangeFolderDialog owner = (ChangeFolderDialog) dialog;
                ActivityUtils.dismissDialog(owner);
                break;
            }
            case 3: {
                BorderPicDialog owner = (BorderPicDialog) dialog;
                ActivityUtils.dismissDialog(owner);
                break;
            }
            // Any unlisted mode is treated as a SettingDialog, so a wrong dialog type throws
            // ClassCastException.
            default: {
                SettingDialog owner = (SettingDialog) dialog;
                ActivityUtils.dismissDialog(owner);
                break;
            }
        }
    }
}
