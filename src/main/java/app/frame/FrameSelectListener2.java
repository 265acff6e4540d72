/*
 * Reacts to frame picks in the photo editor. Index 0 clears the frame: it hides the photo view and
 * takes the sticker dialog out of its loading state. Any other index shows the loading state,
 * stores the frame taken from the list and applies it; picking the same index again steps through
 * the frame modes. Every pick ends with refreshState(false).
 */
package app.frame;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ImageSaver;
import app.ui.StickerDialog2;
import app.util.ViewUtils;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class FrameSelectListener2 implements FrameOption.Listener {
    public final PhotoEditActivity editor;
    public final List frames;

    @Override
    public final void onSelected(int frameId) {
        if (frameId == 0) {
            // -1 marks no frame, so the next non-zero pick always counts as new and starts in mode
            // 2.
            editor.selectedFrameIndex = -1;
            ViewUtils.setVisibility(editor.photoView, View.GONE);
            editor.selectedFrame = null;
            StickerDialog2 stickerDialog = editor.stickerDialog;
            if (stickerDialog != null) {
                stickerDialog.setLoading(false);
            }
        } else {
            StickerDialog2 stickerDialog = editor.stickerDialog;
            if (stickerDialog != null) {
                stickerDialog.setLoading(true);
            }
            if (editor.selectedFrameIndex != frameId) {
                editor.selectedFrameIndex = frameId;
                editor.frameMode = 2;
            } else {
                // Selecting the same frame again cycles the mode 2 -> 3 -> 1 -> 2
                int mode = editor.frameMode;
                // A mode outside 1 to 3 is left unchanged by a repeat pick.
                if (mode != 3) {
                    if (mode != 1) {
                        if (mode == 2) {
                            editor.frameMode = 3;
                        }
                    } else {
                        editor.frameMode = 2;
                    }
                } else {
                    editor.frameMode = 1;
                }
            }
            ViewUtils.setVisibility(editor.photoView, View.VISIBLE);
            // frameId indexes the list directly, and index 0 is treated as clearing, so the list's
            // first entry is never applied through this path.
            editor.selectedFrame = (FrameImage) frames.get(frameId);
            editor.applyFrame();
        }
        editor.refreshState(false);
    }

    public FrameSelectListener2(PhotoEditActivity editor, ArrayList loadedFrames) {
        this.editor = editor;
        frames = loadedFrames;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameOption) {
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameOption) {
        ImageSaver.showListDialog(editor.activityContext, frameOption, new EffectApplyCallback(this));
    }
}
