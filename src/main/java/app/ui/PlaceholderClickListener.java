package app.ui;

import android.view.View;

/**
 * Placeholder OnClick listener that does nothing.
 */
public final class PlaceholderClickListener implements View.OnClickListener {

    /**
     * This listener does nothing, so a click on its view is taken and then ignored.
     */
    public PlaceholderClickListener() {
    }

    @Override
    public final void onClick(View v) {
        // Empty
    }
}
