// Stand-in for Play Core asset-pack internals named by app/bridge/ResultCallback: signatures only.
package oblanex;

public interface SessionTask {
    Object checkSessionStatus();
}
