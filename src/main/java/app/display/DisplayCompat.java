/*
 * Pairs a Context with a shared, weakly keyed map of instances, and forwards lookups of a single
 * display or of all displays to DisplayManager.
 */
package app.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.WeakHashMap;

public final class DisplayCompat {

  /**
   * Keys are held weakly, so an entry goes away once its Context is otherwise unreachable.
   */
  public static final WeakHashMap<Context, DisplayCompat> instances =
      new WeakHashMap<Context, DisplayCompat>();

  public final Context context;

  public DisplayCompat(Context context) {
    this.context = context;
  }
  
  public static final class DisplayApi {
        public static Display getDisplay(DisplayManager displayManager, int displayId) {
            return displayManager.getDisplay(displayId);
        }

        public static Display[] getDisplays(DisplayManager displayManager) {
            return displayManager.getDisplays();
        }

}
}
