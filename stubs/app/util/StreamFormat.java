// Stand-in for Media3 extractor internals named by app/ads2/Tasks and app/util/CompatHelper: signatures only.
package app.util;

public class StreamFormat {
    public int channels;
    public int bitsPerSampleKey;
    public int maxBlockSize;
    public int sampleRate;
    public int sampleRateKey;
}
