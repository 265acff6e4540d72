// Stand-in for Play Core internals named by app/util/CompatHelper and oblanex/AppHelper: signatures only.
package oblanex;

public class SharedState {
}
