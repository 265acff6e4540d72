/*
 * On every check change, in either direction, calls the owning ConfirmDialog's onRemember when a
 * callback is set; the new state itself is ignored.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final ConfirmDialog owner;

   public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (this.owner.callback != null) {
         this.owner.callback.onRemember();
      }

   }

   public CheckedChangeListener(ConfirmDialog owner) {
      this.owner = owner;
   }
}
