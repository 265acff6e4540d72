/*
 * Wraps a Context so that package lookups go through its PackageManager, and decides whether the
 * app on the other end of the current binder call is an instant app.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.PlatformVersion;

public final class PackageHelper {

	public final Context context;

	public PackageHelper(
			final Context context
			) {
		
		this.context = context;
		
	}

	public final ApplicationInfo getApplicationInfo2(
			final String parPackageName,
			final int parFlags
			) throws PackageManager.NameNotFoundException {
			 
			    return context.getPackageManager().getApplicationInfo(parPackageName,parFlags);
			}

		public final PackageInfo getPackageInfo2(final String parPackageName,final int parFlags) throws PackageManager.NameNotFoundException {
			    return context.getPackageManager().getPackageInfo(parPackageName,parFlags);
			}

			/**<br></br>Return whether the caller is an instant app or not<br></br><br></br> 
			 * 
			 * @return Return whether the caller is an instant app or not
			 */
		public final boolean isCallerInstantApp() {
			    String instantAppPackageName = null;
			    // When the caller is this same process, the answer comes from
			    // ModuleInitializer.isInstantApp2, which caches its result per application
			    // context.
			    if (Binder.getCallingUid() == android.os.Process.myUid()) {
			    	
			        return ModuleInitializer.isInstantApp2(context);
			        
			    }

			    // Before Android O there is no per-package instant-app query, so callers from
			    // other processes are reported as not instant.
			    if (PlatformVersion.isAtLeastO()) {
			    	
			        instantAppPackageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			        
			        // getNameForUid gives null for a uid with no package, and such a caller counts
			        // as not instant.
			        if (instantAppPackageName != null) {
			        	
			            return context.getPackageManager().isInstantApp(instantAppPackageName);
			            
			        }
			    }

			    return false;
			}
}
