// Stand-in for Play Core asset-pack internals named by the oblanex files: signatures only.
package oblanex;

public class PackDetails {
}
