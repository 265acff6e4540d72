/*
 * Click listener with an empty body; attaching it makes a view clickable and consumes its clicks.
 */
package app.ui;

import android.view.View;

public final class SimpleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
