/*
 * Forwards a click to the sticker dialog's showMenu2, passing the button given at construction
 * rather than the clicked view.
 */
package app.ui;

import android.view.View;

import com.github.nikartm.button.FitButton;

public final class MenuClickListener implements View.OnClickListener {
    public final StickerDialog menu;
    public final FitButton button;

    public MenuClickListener(StickerDialog stickerDialog, FitButton fitButton) {
        menu = stickerDialog;
        button = fitButton;
    }

    @Override
    public final void onClick(View view) {
        menu.showMenu2(button);
    }
}
