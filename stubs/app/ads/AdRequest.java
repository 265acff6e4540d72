// Stand-in for Google Mobile Ads AdRequest: only what this app calls.
package app.ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
