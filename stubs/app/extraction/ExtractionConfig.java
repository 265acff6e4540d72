// Stand-in for Play Core internals named by app/util/CompatHelper and oblanex/AppHelper: signatures only.
package app.extraction;

public class ExtractionConfig {
}
