package crop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.frame.CropErrorListener;
import app.frame.CropResultListener;
import app.frame.ScanResultListener;
import app.gallery2.ImageFileUtils;
import app.task.MessageBuilder;
import app.config.AppConfig;
import crop.callback.ErrorListener;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Crops on the calling thread, then posts to the view's handler to pick a save target and submit the save.
 */
public final class CropRunnable implements Runnable {
	
    public final ErrorListener callback ;
    public final CropImageView cropView ;
    public final Uri sourceUri ;

	  public final void run()
	  {
	    try
	    {
	      // cropping stays true only while cropping; finally clears it even on failure, before the posted
	      // work runs.
	      this.cropView.cropping.set( true );
	      // A null sourceUri leaves the view's sourceUri unchanged.
	      if ( sourceUri != null ) {
	        this.cropView.sourceUri = sourceUri ;
	      }
	      final Bitmap croppedBitmap = this.cropView.cropImage();
	      this.cropView.handler.post( new Runnable()
	      {
	        public void run()
	        {
	        	if( callback!=null ) {
	        		
	        		// The constructor only accepts a CropErrorListener, so this cast always
	        		// succeeds.
	        		final CropErrorListener listener = (CropErrorListener) callback;
	        		final Crop_Activity activity = listener.activity;
	        		final ExecutorService executor;
	        		final CropResultRunnable saveTask;
	        		
	        		if ( activity.saveAsCopy ) {
	        			
	        			// Save into the save folder under a numbered copy name
	        			final String path = activity.sourceUri.getPath();
	        			// The extension is split off at the last dot of the source path; a path
	        			// without a dot has no extension.
	        			final String extension = path.lastIndexOf( "." ) < 0 ? "" : path.substring( path.lastIndexOf( "." ) );
	        			final String copyPath = AppConfig.getSaveFolder( listener.activity.getBaseContext() ) + new File( path ).getName() + " (1)" + extension;
	        			File file = new File( copyPath );
	        			// Numbered names are tried in rising order and the loop stops at the first
	        			// one that does not exist, giving up after 99999 tries.
	        			if ( file.exists() ) {
	        				for ( int i = 1; i < 100000; i++ ) {
	        					if ( !file.getName().contains( "(" + i + ")" ) ) {
	        						file = new File( AppConfig.getSaveFolder( listener.activity.getBaseContext() ) + new File( path ).getName() + " (" + i + ")" + extension );
	        						if ( !file.exists() ) {
	        							break;
	        						}
	        					}
	        				}
	        			}
	        			final Uri uri = Uri.fromFile( file );
	        			final CropImageView view = listener.activity.cropImageView;
	        			final ScanResultListener saveListener = new ScanResultListener( listener );
	        			executor = view.executor;
	        			saveTask = new CropResultRunnable( view, croppedBitmap, uri, saveListener );
	        			
	        		} else {
	        			
	        			// Save into a temporary crop file
	        			final Context baseContext = activity.getBaseContext();
	        			final File folder = ImageFileUtils.ensureDirectory( AppConfig.getFramesDirectory() );
	        			File tempFile = new File( folder,
	        					MessageBuilder.newBuilder( "tempcrop" )
	        					.append( baseContext.getApplicationContext().getPackageName().replace( ".", "" ) )
	        					.append( AppConfig.tempCropSuffix ).append( ".jpg" ).toString() );
	        			// If the file cannot be created, tempFile becomes null.
	        			if ( !tempFile.exists() ) {
	        				try {
	        					tempFile.createNewFile();
	        				} catch ( IOException e ) {
	        					tempFile = null;
	        				}
	        			}
	        			final Uri uri = Uri.fromFile( tempFile );
	        			final CropImageView view = listener.activity.cropImageView;
	        			final CropResultListener saveListener = new CropResultListener( listener );
	        			executor = view.executor;
	        			saveTask = new CropResultRunnable( view, croppedBitmap, uri, saveListener );
	        			
	        		}
	        		
	        		// Saving runs on the view's executor, not on the thread that its handler posts to.
	        		executor.submit( saveTask );
	              
	        	}
	        	
	          // Redraw only when debug is set.
	          if ( cropView.debug ) {
	        	  
	            cropView.invalidate();
	            
	          }
	        }
	      });
	    }
	    catch ( Exception localException ) {
	    	
	      // This only catches failures from the crop and the post. Exceptions thrown inside the
	      // posted runnable are not caught here.
	      this.cropView.postErrorOnMainThread( callback, localException );
	      
	    } finally {
	    	
	      cropView.cropping.set( false );
	      
	    }
	  }

	public CropRunnable(
			final CropImageView cropView
			,final Uri sourceUri
			,final CropErrorListener callback
			) {
		
		this.cropView = cropView ;
		this.sourceUri = sourceUri ;
		this.callback = callback ;
		
	}
	
}
