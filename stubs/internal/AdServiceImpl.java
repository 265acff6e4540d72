// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package internal;

public class AdServiceImpl implements ExceptionReporter, ReportListener {
    public Owner owner;

    public static class Owner {
        public AdEventDispatcher dispatcher;
    }
}
