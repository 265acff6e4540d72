// Stand-in for Play Core asset-pack internals named by ads/tasks and the oblanex files: signatures only.
package oblanex;

public class ExtractionTask {
    public int sessionId;
}
