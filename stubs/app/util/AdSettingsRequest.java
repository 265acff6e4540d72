// Stand-in for Google Mobile Ads RequestConfiguration parcel: only what this app calls.
package app.util;

public final class AdSettingsRequest {
}
