/*
 * Click listener with an empty handler, so clicks on its view have no effect.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener3 implements View.OnClickListener {

  @Override
  public void onClick(View view) {
  }

}
