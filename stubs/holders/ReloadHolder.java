// Stand-in for Google Mobile Ads SDK internals named by ads/tasks: signatures only.
package holders;

public class ReloadHolder {
    public Object handler;

    public ReloadHolder(int kind) {
    }
}
