/*
 * Answers ViewHelper queries with View methods from Honeycomb and later; the TargetApi marks only
 * silence lint, so callers must check the API level first.
 */
package view.compat;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import view.base.ViewHelper;

public class HoneycombViewHelper extends ViewHelper {

  public HoneycombViewHelper(final View view) {
	
    super( view );
    
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public final boolean isHardwareAccelerated() {
	  
      return view.isHardwareAccelerated();
      
  }
  
  @Override
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public final void setScrollPosition(final int paramInt) {
	  
    view.setScrollX(paramInt);
    
  }

}
