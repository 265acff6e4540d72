/*
 * Handles clicks by doing nothing; attaching it still makes a view clickable.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
