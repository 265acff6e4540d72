package crop.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.frame.CopySaveListener;
import app.frame.CropResultListener;
import app.frame.TempSaveListener;
import app.gallery2.ImageFileUtils;
import app.task.MessageBuilder;
import config.AppConfig;
import crop.callback.ErrorListener;

import com.isseiaoki.simplecropview.CropImageView;
import com.main.Crop_Activity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;

/**
 * Crops on the calling thread, then posts to F to pick a save target and submit the save.
 */
public final class CropRunnable implements Runnable {
	
    public final ErrorListener callback ;
    public final CropImageView cropView ;
    public final Uri sourceUri ;

	  public final void run()
	  {
	    try
	    {
	      // V stays true only while cropping; finally clears it even on failure, before the posted
	      // work runs.
	      this.cropView.V.set( true );
	      // A null sourceUri leaves G unchanged.
	      if ( sourceUri != null ) {
	        this.cropView.G = sourceUri ;
	      }
	      final Bitmap croppedBitmap = CropImageView.b(this.cropView);
	      this.cropView.F.post( new Runnable()
	      {
	        public void run()
	        {
	        	if( callback!=null ) {
	        		
	        		// The constructor only accepts a CropResultListener, so this cast always
	        		// succeeds.
	        		final CropResultListener listener = (CropResultListener) callback;
	        		final Crop_Activity activity = listener.activity;
	        		final ExecutorService executor;
	        		final CropResultRunnable saveTask;
	        		
	        		if ( activity.saveAsCopy ) {
	        			
	        			// Save next to the source under a numbered copy name
	        			final String path = activity.sourceUri.getPath();
	        			// The source path must contain a dot; it is used to split off the
	        			// extension.
	        			final String extension = path.substring( path.lastIndexOf( "." ) );
	        			final String copyPath = AppConfig.getSavePath( listener.activity.getBaseContext() ) + new File( path ).getName() + " (1)" + extension;
	        			File file = new File( copyPath );
	        			// Numbered names are tried in rising order and the loop stops at the first
	        			// one that does not exist, giving up after 99999 tries.
	        			if ( file.exists() ) {
	        				for ( int i = 1; i < 100000; i++ ) {
	        					if ( !file.getName().contains( "(" + i + ")" ) ) {
	        						file = new File( path.substring( 0, path.lastIndexOf( "." ) ) + " (" + i + ")" + extension );
	        						if ( !file.exists() ) {
	        							break;
	        						}
	        					}
	        				}
	        			}
	        			final Uri uri = Uri.fromFile( file );
	        			final CropImageView view = listener.activity.cropImageView;
	        			final CopySaveListener saveListener = new CopySaveListener( listener );
	        			executor = view.a0;
	        			saveTask = new CropResultRunnable( view, croppedBitmap, uri, saveListener );
	        			
	        		} else {
	        			
	        			// Save into a temporary crop file
	        			final Context baseContext = activity.getBaseContext();
	        			final File folder = ImageFileUtils.getFolder( AppConfig.getFolderName() );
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
	        			final TempSaveListener saveListener = new TempSaveListener( listener );
	        			executor = view.a0;
	        			saveTask = new CropResultRunnable( view, croppedBitmap, uri, saveListener );
	        			
	        		}
	        		
	        		// Saving runs on the view's executor a0, not on the thread that F posts to.
	        		executor.submit( saveTask );
	              
	        	}
	        	
	          // Redraw only when N is set.
	          if ( cropView.N ) {
	        	  
	            cropView.invalidate();
	            
	          }
	        }
	      });
	    }
	    catch ( Exception localException ) {
	    	
	      // This only catches failures from the crop and the post. Exceptions thrown inside the
	      // posted runnable are not caught here.
	      CropImageView.a( this.cropView, callback, localException );
	      
	    } finally {
	    	
	      cropView.V.set( false );
	      
	    }
	  }

	public CropRunnable(
			final CropImageView cropView
			,final Uri sourceUri
			,final CropResultListener callback
			) {
		
		this.cropView = cropView ;
		this.sourceUri = sourceUri ;
		this.callback = callback ;
		
	}
	
}
