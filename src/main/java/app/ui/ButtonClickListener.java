/*
 * Handles two kinds of button click, chosen by type. Type 0 toggles a StickerDialog's edit mode,
 * and any other value toggles a photo's favorite flag in a RandomPhotoDialog. The dialog and item
 * are cast by type, so each must be passed with its matching partner.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.bean.Note_Photo;
import com.github.nikartm.button.FitButton;

import java.util.Date;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final Object item;

    public ButtonClickListener(Dialog dialog, Object object, int i) {
        type = i;
        this.dialog = dialog;
        this.item = object;
    }

    @Override
    public final void onClick(View view) {
        int i = type;
        switch (i) {
            case 0:
                StickerDialog stickerDialog = (StickerDialog) dialog;
                FitButton fitButton = (FitButton) item;
                stickerDialog.editMode = !stickerDialog.editMode;
                stickerDialog.adapter.notifyDataSetChanged();
                // The adapter is refreshed so the items redraw for the new mode. The button turns
                // blue in edit mode and transparent (0) otherwise.
                fitButton.setButtonColor(stickerDialog.editMode ? Color.parseColor("#1FB5FD") : 0);
                break;
            default:
                RandomPhotoDialog photoDialog = (RandomPhotoDialog) dialog;
                Note_Photo note_Photo = (Note_Photo) item;
                i = RandomPhotoDialog.VISIBLE;
                // The photo also gets a new date and is stored back in the box before the icon and
                // the listener are refreshed.
                note_Photo.isFavoris = note_Photo.isFavoris ^ true;
                note_Photo.date = new Date();
                photoDialog.photoBox.put(note_Photo);
                photoDialog.updateFavoriteIcon(note_Photo);
                photoDialog.listener.onRefresh();
                break;
        }
    }
}
