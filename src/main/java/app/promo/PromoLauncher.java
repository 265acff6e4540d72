package app.promo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ads.InstallChecker;

/**
 * Opens a promoted app: an installed package is launched; otherwise a url containing "http" opens
 * in the browser, any other non-empty url is taken as a store id, and an empty one falls back to
 * the package name.
 */
public final class PromoLauncher {
    public final Context context;

    public PromoLauncher(Context context) {
        this.context = context;
    }

    /**
     * An installed package wins even when a url is given.
     */
    public void open(String packageName, String url) {
        if (packageName != null && InstallChecker.isInstalled(context, packageName)) {
            // This can be null when the package has no launcher activity; then it falls through to
            // the url rules below.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                context.startActivity(launch);
                return;
            }
        }
        Intent browserIntent;
        // Matches "http" anywhere in the string, not only as a prefix.
        if (url != null && url.contains("http")) {
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (url != null && !url.equals("")) {
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url));
        } else {
            // Reached for a null or empty url.
            browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        context.startActivity(browserIntent);
    }
}
