// Stand-in for Google Mobile Ads SDK internals named by app/util/AdEventHandler: signatures only.
package adclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public ClientFactory factory;
}
