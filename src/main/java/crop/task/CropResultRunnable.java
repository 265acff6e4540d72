package crop.task;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import crop.callback.ResultListener;

/**
 * Writes the bitmap to uri on the current thread, then reports uri on the view's handler.
 */
public final class CropResultRunnable implements Runnable {
	
	public final CropImageView cropView ;
	public final Bitmap bitmap ;
	public final Uri uri ;
	public final ResultListener callback ;

public final void run() {
    
    try {
    	
    	// saving marks a save in progress and is cleared in finally, whether the save succeeds or
    	// fails.
    	cropView.saving.set( true );
      cropView.saveImage( bitmap, uri );
      
           cropView.handler.post( new Runnable()
      {
        public void run() {
        	
          // The listener is told only after saveImage returns without throwing; a null callback is
          // skipped.
          if ( callback != null ) {
        	  
            callback.onSaved( uri );
            
          } 
        	
        }
      });
      
    } catch ( Exception e ) {
    	
      cropView.postErrorOnMainThread( callback, e );
      
    } finally {
      
      this.cropView.saving.set( false );
      
    }
  }

 public CropResultRunnable(
		 final CropImageView cropView
		 ,final Bitmap bitmap
		 ,final Uri uri
		 ,final ResultListener callBack) {
	
	 this.cropView = cropView ;
	 this.bitmap = bitmap ;
	 this.uri = uri ;
	 this.callback = callBack ;

}
 	
}
