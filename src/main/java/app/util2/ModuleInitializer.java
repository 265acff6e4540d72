package app.util2;

import app.util.AppHelpers;
import app.util.Dispatcher;
import app.util.Listener;
import app.util.ListenerHolder;
import app.util.ResourceHandle;
import app.util.StateHolder;
import app.util.ZeroCache;
import app.config.AppConfig;
import platform.PlatformVersion;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.MediaStore;

import com.atsdev.happybirthdayframes.R;
import glide.manager.g_2;

/**<br></br>This class defines some useful static methods.<br></br><br></br>
 * 
 */
public final class ModuleInitializer implements Listener {

	/**
	 * The argument must be a ResourceHandle, or the cast throws ClassCastException.
	 */
	@Override
	public void releaseResource(final Object paramObject) {
		((ResourceHandle) paramObject).release();
	}

	public static final ZeroCache zeroCache=new ZeroCache(0);

	public static final ModuleInitializer CALLBACK=new ModuleInitializer();

	public static final Dispatcher dispatcher=new Dispatcher(3);

	public static final StateHolder stateHolder=new StateHolder();

	public static final ListenerHolder listenerHolder=new ListenerHolder();

	public static final float[][] rgbToLms={{0.401288F,0.650173F,-0.051461F}
	,{-0.250268F,1.204414F,0.045854F}
	,{-0.002079F,0.048952F,0.953127F}};

	public static final float[][] lmsToRgb={{1.8620678F,-1.0112547F,0.14918678F}
	,{0.38752654F,0.62144744F,-0.00897398F}
	,{-0.0158415F,-0.03412294F,1.0499644F}};

	/**
	 * Reference white with Y scaled to 100, the same 0-100 scale used by getDefaultLuminance and
	 * toLinearPercent.
	 */
	public static final float[] whitePoint={95.047F,100.0F,108.883F};

	/**<br></br>The matrix for converting between sRGB and XYZ.<br></br><br></br>
	 */
	public static final float[][] rgbToXyz
	=new float[][]{{0.41233894F,0.35762063F,0.18051042F}
	,{0.2126F,0.7152F,0.0722F}
	,{0.01932141F,0.11916382F,0.9503448F}};

	public static final g_2 instantAppChecker=new g_2();

	public static Boolean cachedInstantApp;

	public static Context applicationContext;

	public static final AppHelpers resourceCache=new AppHelpers();

	/**<br></br>Return whether the app is running as an instant app or not<br></br><br></br>
	 * 
	 * @return Return whether the app is running as an instant app or not
	 */
	public static synchronized boolean isInstantApp2(
			final Context paramContext
			) {
			
		// The cache is tied to one application context by identity; a different context clears the
		// cached answer and checks again.
		final Context localContext = paramContext.getApplicationContext();
		
		if ( ( applicationContext == null ) || ( applicationContext != localContext ) ) {
			
			cachedInstantApp = null;
		
		}
		
		ModuleInitializer.applicationContext = localContext;
		
		if ( cachedInstantApp == null ) {
		
			// On O and later the package manager answers directly.
			if ( PlatformVersion.isAtLeastO() ) {
		
				cachedInstantApp = localContext.getPackageManager().isInstantApp();
		
			} else {
				// Before O, the app counts as an instant app only if the instant-app runtime class
				// can be loaded; any other loader error propagates.
				try {

					paramContext.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");

					cachedInstantApp = Boolean.TRUE;

				} catch (final ClassNotFoundException e) {

					cachedInstantApp = Boolean.FALSE;

				}
			}
		}
		
		// This is never null here, because every path above sets it before unboxing.
		return cachedInstantApp;
	}

	/**<br></br>Return the default message text for the current app style<br></br><br></br>
	 * 
	 * @return The default message text
	 */
	public static String getHintText() {
		
		final int appConfig = AppConfig.appStyle ;
		
		// Only styles 2 and 4 get their own hint; every other style uses the default.
		switch ( appConfig ) {
		
		case 2: 
			
			return "Message";

		case 4: 
			
			return "Enter Text";

		}
		
		return "Type a message";
		
	}

	/**<br></br>Return the text size that fits the screen size of the given activity<br></br><br></br>
	 * 
	 * @param paramActivity The given activity
	 * 
	 * @return The text size
	 */
	   public static float getLayoutTextSize( final Activity paramActivity )
	   {
	      // determine our screen size
	      int screenLayout = paramActivity.getResources( ).getConfiguration( ).screenLayout;
	      // The mask keeps only the size bits; an undefined size falls back to the normal size of
	      // 14.
	      int screenSize = screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

	      switch (screenSize)
	      {
	         case Configuration.SCREENLAYOUT_SIZE_SMALL:
	         {
	        	return 12f;
	         }
	         case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	         {
	        	return 14f;
	         }
	         case Configuration.SCREENLAYOUT_SIZE_LARGE:
	         {
	        	return 30f;
	         }
	         case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	         {
	        	return 40f;
	         }
	         default:
	         {
	        	 return 14f;
	         }
	      }
	   }


	public static String getFontFileName() {
		
		final int appConfig = AppConfig.appStyle ;
		
		switch ( appConfig ) {
		
		case 4: 
			
			return "Wisdom.otf";
			
		case 2: 
			
			return "Ahkio.otf";

		}
		
		return "Roboto-Condensed.ttf";
		
	}

	/**
	 * Relative luminance (0-100) for a CIE L* of 50.
	 */
	public static float getDefaultLuminance() {
		
		final double lightness = 50.0;
		
		// (66/116)^3 is about 0.1842, so this returns about 18.42.
		return (float)Math.pow( (lightness+16.0)/116.0, 3.0 )*100f;
		
	}

	public static boolean isMediaContentUri(
			final Uri parUri
			) {
			
		// A null Uri gives false; both the content scheme and the MediaStore authority must match.
		return ( parUri!=null 
				&& ContentResolver.SCHEME_CONTENT.equals( parUri.getScheme() ) 
				&& MediaStore.AUTHORITY.equals( parUri.getAuthority() ) ) ;
		
	}

	public static int getTextSize() {
	
		final int appConfig = AppConfig.appStyle ;
		
		switch ( appConfig ) {
		
		case 2: 
			
			return 18;

		case 4: 
			
			return 30;

		}
		
		return 24;
		
	}

		public static int getThemeColor(
				final Context paramContext
				) {
			
			// Only style 3 uses the dark color; every other style gets white2.
			if ( AppConfig.appStyle == 3 ) {
						
				return paramContext.getResources().getColor( R.color.black2 );
			
			} else {
							
			return paramContext.getResources().getColor( R.color.white2 );
			}
			
		}

/**
 * Converts an 8-bit sRGB channel to linear light in percent.
 */
public static float toLinearPercent(final int paramChannel) {
	
	final float percent = paramChannel/255f;
	
	// Input is not clamped. 10 gives 0.0392/12.92*100, about 0.30; 128 gives about 21.59; 255
	// gives 100.
	return 100*( percent <= 0.04045f ? percent/12.92f : (float)Math.pow( (percent+0.055f)/1.055f,2.4f ) );
	
}


/**<br></br>Read an unsigned little-endian 16-bit value from <code>paramArray</code> at <code>paramIndex</code>.<br></br><br></br>
 * 
 * @param paramArray
 * 
 * @return The unsigned 16-bit value
 */
public static int readShortLE(
		final int paramIndex,
		final byte[] paramArray) {
	
// Masking with 0xff stops sign extension, so the byte 0xFF reads as 255. Bytes {0x34, 0x12} give
// 0x1234 = 4660. paramIndex+1 must be inside the array.
final int low = paramArray[paramIndex]&0xff;

return (paramArray[paramIndex+1]&0xff)<<8 | low;

}

}
