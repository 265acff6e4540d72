// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package app.util;

public class AdHolder {
    public Response response;

    public static class Response {
        public Object ad;
    }
}
