package crop.task;

import android.graphics.Bitmap;
import android.net.Uri;

import com.isseiaoki.simplecropview.CropImageView;

import crop.callback.ResultListener;

/**
 * Writes the bitmap to uri on the current thread, then reports uri on F.
 */
public final class CropResultRunnable implements Runnable {
	
	public final CropImageView cropView ;
	public final Bitmap bitmap ;
	public final Uri uri ;
	public final ResultListener callback ;

public final void run() {
    
    try {
    	
    	// W marks a save in progress and is cleared in finally, whether the save succeeds or
    	// fails.
    	cropView.W.set( true );
      CropImageView.c( cropView, bitmap, uri );
      
           cropView.F.post( new Runnable()
      {
        public void run() {
        	
          // The listener is told only after c returns without throwing; a null callback is
          // skipped.
          if ( callback != null ) {
        	  
            callback.onResult( uri );
            
          } 
        	
        }
      });
      
    } catch ( Exception e ) {
    	
      CropImageView.a( cropView, callback, e );
      
    } finally {
      
      this.cropView.W.set( false );
      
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
