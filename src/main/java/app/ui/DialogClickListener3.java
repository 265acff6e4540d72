package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.gallery2.ActivityUtils;

import app.task.MessageBuilder;

public final class DialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogClickListener3(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CaptionDialog captionDialog = (CaptionDialog) this.dialog;
                // Shadow defaults to on for every caption except number 3.
                boolean shadow = captionDialog.prefs.getBoolean2(MessageBuilder.newBuilder("SHADOW").append(captionDialog.captionId).toString(), captionDialog.captionId != 3);
                // The listener receives the live EditText plus the dialog's current style state.
                // The font name and the text are saved only after it returns.
                captionDialog.listener.applyCaption(captionDialog.editText, shadow, captionDialog.lastSelection, captionDialog.randomColors, captionDialog.strokeEnabled, captionDialog.textSize);
                // The font is stored under a key built from KEY_FONTNAME and the caption id, so
                // each caption id keeps its own font.
                captionDialog.prefs.putString(MessageBuilder.newBuilder("KEY_FONTNAME").append(captionDialog.captionId).toString(), captionDialog.fontName);
                RecentTextDialog.saveRecentText(captionDialog.editText.getText().toString());
                ActivityUtils.dismissDialog(captionDialog);
                return;
            case 1:
                ImageEditDialog imageEditDialog = (ImageEditDialog) this.dialog;
                imageEditDialog.getClass();
                ActivityUtils.dismissDialog(imageEditDialog);
                return;
            case 2:
                SelectionDialog selectionDialog = (SelectionDialog) this.dialog;
                selectionDialog.getClass();
                ActivityUtils.dismissDialog(selectionDialog);
                return;
            case 3:
                StickerDialog stickerDialog = (StickerDialog) this.dialog;
                stickerDialog.getClass();
                ActivityUtils.dismissDialog(stickerDialog);
                return;
            case 4:
                RandomStickerDialog randomStickerDialog = (RandomStickerDialog) this.dialog;
                RandomStickerDialog.OnRandomPickListener onRandomPickListener = randomStickerDialog.listener;
                // With no listener set, the pick is dropped, but the dialog still closes.
                if (onRandomPickListener != null) {
                    // lastIndex must be a valid index into stickers. Otherwise get throws
                    // IndexOutOfBoundsException before the dialog is dismissed.
                    int position = randomStickerDialog.lastIndex;
                    onRandomPickListener.onPicked(position, randomStickerDialog.stickers.get(position));
                }
                ActivityUtils.dismissDialog(randomStickerDialog);
                return;
            default:
                // Any action other than 0 to 4 lands here, so the dialog must be a
                // TapHoldTutorialDialog or the cast throws ClassCastException.
                Dialog tutorialDialog = (TapHoldTutorialDialog) this.dialog;
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(tutorialDialog.getContext())
                        .edit();
                editor.putBoolean("KEY_TUT_TAPHOLD", true);
                // commit writes the flag synchronously, before the dialog closes.
                editor.commit();
                ActivityUtils.dismissDialog(tutorialDialog);
                return;
        }
    }
}
