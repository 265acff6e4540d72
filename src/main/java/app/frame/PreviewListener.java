/*
 * Opens the photo editor's drawing dialog from a frame option, on both tap and long press. The
 * dialog is created once and kept on the editor. While it is shown, the header, toggle, menu,
 * extra, action and footer views are hidden unless the toggle button is checked, and they come
 * back on dismissal. A saved drawing is added as a bitmap layer at its own size. Each open sizes
 * the canvas to the selected image, else the selected view, else a canvasSize square.
 */
package app.frame;

import app.frame2.FrameOption;
import app.ui.DrawingDialog;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.view.View;

public final class PreviewListener implements FrameOption.Listener {
    public final PhotoEditActivity editor;

    @Override
    public final void onSelected(int i) {
    }

    public PreviewListener(PhotoEditActivity photoEditActivity) {
        editor = photoEditActivity;
    }

    @Override
    public final void onItemClick(View view, FrameOption frameOption) {
        // The dialog is built only on first use and reused afterwards, with its listener bound to
        // this editor.
        if (editor.drawingDialog == null) {
            editor.drawingDialog = new DrawingDialog(editor.activityContext, new DrawingDialog.DrawingListener() {

                @Override
                public final void onDismissed() {
                    if (!editor.toggleButton.isChecked()) {
                        ViewUtils.setVisibility(editor.headerView, View.VISIBLE);
                        ViewUtils.setVisibility(editor.toggleButton, View.VISIBLE);
                        ViewUtils.setVisibility(editor.menuView, View.VISIBLE);
                        ViewUtils.setVisibility(editor.actionView, View.VISIBLE);
                        ViewUtils.setVisibility(editor.footerView, View.VISIBLE);
                        // extraView is restored only when it is not disabled, although onShown
                        // hides it regardless.
                        if (!editor.extraViewDisabled) {
                            ViewUtils.setVisibility(editor.extraView, View.VISIBLE);
                        }
                    }
                }

                @Override
                public final void onShown() {
                    if (!editor.toggleButton.isChecked()) {
                        ViewUtils.setVisibility(editor.headerView, View.GONE);
                        ViewUtils.setVisibility(editor.toggleButton, View.GONE);
                        ViewUtils.setVisibility(editor.menuView, View.GONE);
                        ViewUtils.setVisibility(editor.extraView, View.GONE);
                        ViewUtils.setVisibility(editor.actionView, View.GONE);
                        ViewUtils.setVisibility(editor.footerView, View.GONE);
                    }
                }

                @Override
                public final void onBitmapSaved(Bitmap bitmap) {
                    // The layer keeps the bitmap's own size, is placed at 0, 0 and gets the last
                    // flag false, unlike the centred border layer.
                    editor.addBitmapLayer(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0, false);
                }
            });
        }
        int[] location = new int[2];
        // getLocationOnScreen fills location with x and then y. Only y is passed, so the canvas
        // lines up vertically with the selected image.
        if (editor.selectedImage != null) {
            editor.selectedImage.getLocationOnScreen(location);
            int i = location[1];
            DrawingDialog drawingDialog = editor.drawingDialog;
            int width = editor.selectedImage.getWidth();
            View imageView = editor.selectedImage;
            drawingDialog.setCanvasLayout(width, imageView.getHeight(), i);
        } else if (editor.selectedView == null) {
            DrawingDialog drawingDialog = editor.drawingDialog;
            int size = editor.canvasSize;
            // With nothing selected, the canvas is a canvasSize square at a fixed top of 100.
            drawingDialog.setCanvasLayout(size, size, 100);
        } else {
            editor.selectedView.getLocationOnScreen(location);
            int i2 = location[1];
            DrawingDialog drawingDialog = editor.drawingDialog;
            int width2 = editor.selectedView.getWidth();
            View selectedView = editor.selectedView;
            drawingDialog.setCanvasLayout(width2, selectedView.getHeight(), i2);
        }
        editor.drawingDialog.show();
    }

    @Override
    public final void onItemLongClick(View view, FrameOption frameOption) {
        onItemClick(view, frameOption);
    }
}
