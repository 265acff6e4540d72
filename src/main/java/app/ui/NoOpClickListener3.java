package app.ui;

import android.view.View;

/**
 * Click handler that performs no action; it only reads a constant.
 */
public final class NoOpClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int defaultValue = RandomPhotoDialog.DEFAULT_VALUE;
    }
}
