/*
 * Applies a colour picked in ColorDialog to the caption text of CaptionDialog2.
 */
package app.ui;

public final class TextColorListener implements ColorDialog.ColorListener {
    public final CaptionDialog2 dialog;

    public TextColorListener(CaptionDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onColorSelected(int color) {
        if (color != ColorDialog.NO_COLOR) {
            // A paint shader overrides the plain text colour, so it is removed first. A colour of
            // 0 changes nothing.
            if (dialog.captionView.getPaint().getShader() != null) {
                dialog.captionView.getPaint().setShader(null);
            }
            dialog.captionView.setTextColor(color);
        }
    }
}
