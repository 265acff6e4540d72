// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package ads.tasks;

import android.content.Context;
import client.AdLoaderService;
import client.AdRequestBuilder;

public class AdLoaderHolder {
    public AdLoaderService service;
    public AdRequestBuilder builder;
    public Context context;
}
