/*
 * Opens a drawing dialog over the editor's frame view when a frame option is tapped or
 * long-pressed. The dialog is created once per editor and resized on every open to the frame
 * view's width, height and screen top. While it is shown, the menu panel, save checkbox, save
 * button and status icon are hidden unless the checkbox is checked, and they come back on
 * dismissal. A saved drawing goes to the editor at its own size.
 */
package app.frame;

import app.frame2.FrameOption;
import app.ui.DrawingDialog;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.view.View;

public final class FrameClickListener2 implements FrameOption.Listener {
    public final PhotoEditorActivity editor;

    public FrameClickListener2(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public final void onItemClick(View v, FrameOption frame) {
        PhotoEditorActivity editor = this.editor;
        // Created on the first click and kept on the editor, so later clicks reuse both the dialog
        // and this first listener.
        if (editor.drawingDialog == null) {
            editor.drawingDialog = new DrawingDialog(this.editor.activity, new DrawingDialog.DrawingListener() {
                @Override
                public final void onBitmapSaved(Bitmap bm) {
                    // Zero offsets and a false flag, unlike the sticker and border paths, which
                    // pass offsets and true.
                    FrameClickListener2.this.editor.onBitmapReady(bm, bm.getWidth(), bm.getHeight(), 0, 0, false);
                }

                @Override
                public final void onDismissed() {
                    if (!FrameClickListener2.this.editor.saveCheckBox.isChecked()) {
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.menuPanel, View.VISIBLE);
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.saveCheckBox, View.VISIBLE);
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.saveButton, View.VISIBLE);
                        PhotoEditorActivity current = FrameClickListener2.this.editor;
                        // The status icon returns only for unsaved work, while onShown hides it
                        // unconditionally.
                        if (!current.isSaved) {
                            ViewUtils.setVisibility(current.saveStatusIcon, View.VISIBLE);
                        }
                    }
                }

                @Override
                public final void onShown() {
                    if (!FrameClickListener2.this.editor.saveCheckBox.isChecked()) {
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.menuPanel, View.GONE);
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.saveCheckBox, View.GONE);
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.saveButton, View.GONE);
                        ViewUtils.setVisibility(FrameClickListener2.this.editor.saveStatusIcon, View.GONE);
                    }
                }
            });
        }
        int[] array = new int[2];
        editor.frameView.getLocationOnScreen(array);
        // array[1] is the frame view's y position on screen, used as the canvas top.
        int cameraViewTop = array[1];
        PhotoEditorActivity editor2 = this.editor;
        editor2.drawingDialog.setCanvasLayout(editor2.frameView.getWidth(), editor.frameView.getHeight(), cameraViewTop);
        editor.drawingDialog.show();
    }

    @Override
    public final void onItemLongClick(View v, FrameOption item) {
        this.onItemClick(v, item);
    }

    @Override
    public final void onSelected(int position) {

    }
}
