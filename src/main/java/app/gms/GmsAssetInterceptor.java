/*
 * Asset interceptor that first tries the Play services asset fetcher for qualifying requests and
 * otherwise defers to the base class's intercept.
 */
package app.gms;

import android.content.Context;

import app.util.AdLog;
import client.SettingsHolder;
import adconfig.Settings;
import services.PlayServices;
import util.AssetFetcher;
import util.AssetInterceptor;
import util.AssetPatterns;
import util.AssetRequest;
import util.AssetResponse;
import util.ServiceInfo;

import java.util.regex.Pattern;

/**
 * Serves requests of type 0 whose URL matches the configured pattern through the Play services
 * asset fetcher when Play services is available; otherwise falls back to the default handling.
 */
public final class GmsAssetInterceptor extends AssetInterceptor {

    public final Context context;

    public GmsAssetInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final AssetResponse intercept(AssetRequest request) {
        if (request.type == 0) {
            // Pattern.matches needs the whole URL to match the pattern read from the settings
            // flags, not just part of it.
            final var pattern = Pattern.matches((String) SettingsHolder.instance.flags.get(AssetPatterns.assetPattern), request.url);
            if (pattern) {
                final ServiceInfo serviceInfo = Settings.holder.info;
                // An availability result of 0 is treated as usable; any other value skips the
                // fetcher.
                if (PlayServices.checker.getAvailability(context, 13400000) == 0) {
                    final var bitmapResponse = new AssetFetcher(context).fetch(request);
                    if (bitmapResponse != null) {
                        AdLog.debug("Got gmscore asset response: " + request.url);
                        return bitmapResponse;
                    }
                    // A null fetch result is logged, and the request falls through to the base
                    // handling.
                    AdLog.debug("Failed to get gmscore asset response: " + request.url);
                }
            }
        }
        return super.intercept(request);
    }
}
