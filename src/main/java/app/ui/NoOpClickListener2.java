/*
 * Click listener that accepts every click and does nothing.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
