// Stand-in for Google Mobile Ads SDK internals named by app/gms/GmsAssetInterceptor: signatures only.
package adconfig;

import util.ServiceInfo;

public class Settings {
    public static final Settings holder = new Settings();
    public ServiceInfo info;
}
