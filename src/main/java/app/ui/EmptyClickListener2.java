package app.ui;

import android.view.View;

/**
 * Takes the click so it does not fall through to views below.
 */
public final class EmptyClickListener2 implements View.OnClickListener {
    // Consumes the click so it does not reach the views below
    @Override
    public final void onClick(View view) {
    }
}
