// Stand-in for Play Core asset-pack internals named by app/bridge/ResultCallback: signatures only.
package oblanex;

public class PackSession {
    public State state;

    public static class State {
        public int status;
    }
}
