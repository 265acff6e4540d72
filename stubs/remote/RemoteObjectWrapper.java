// Stand-in for Google Play services' ObjectWrapper, named by app/bridge, app/util/AdEventHandler and app/util/RewardedRtbLoader: signatures only.
package remote;

public class RemoteObjectWrapper<T> {
    public final T value;

    public RemoteObjectWrapper(T value) {
        this.value = value;
    }
}
