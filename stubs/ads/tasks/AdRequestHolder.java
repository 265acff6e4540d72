// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package ads.tasks;

import client.AdRequestData;

public class AdRequestHolder {
    public AdRequestData request;
}
