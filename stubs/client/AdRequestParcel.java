// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package client;

import android.location.Location;
import android.os.Bundle;
import java.util.List;

public class AdRequestParcel {
    /**
     * Every argument is dropped here, while the SDK's request parcel keeps these values as its
     * fields.
     */
    public AdRequestParcel(int version, long birthday, Bundle extras, int gender, List keywords, boolean isTesting,
            int childDirected, boolean manualImpressions, String publisherProvidedId, Object searchAdRequest,
            Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions,
            String requestAgent, String requestPackage, boolean designedForFamilies, Object adInfo, int underAge,
            String maxAdContentRating, List neighboringContentUrls, int httpTimeout, String adString) {
    }
}
