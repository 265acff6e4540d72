/*
 * Receives clicks and does nothing with them. Setting it makes a view clickable but gives the
 * click no effect.
 */
package app.ui;

import android.view.View;

/**
 * Empty click listener.
 */
public final class ResetClickListener implements View.OnClickListener {

    public ResetClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // empty
    }
}
