// Stands in for RenderScript's ScriptIntrinsicBlur, which Robolectric does not run: forEach blurs the
// input allocation's pixels into the output with a box blur of the set radius, across then down.
package shadows;

import android.renderscript.Allocation;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur {
    private Allocation input;
    private float radius;

    @Implementation
    protected void setInput(Allocation ain) {
        input = ain;
    }

    @Implementation
    protected void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new RSIllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = radius;
    }

    @Implementation
    protected void forEach(Allocation aout) {
        ShadowAllocation in = Shadow.extract(input);
        ShadowAllocation out = Shadow.extract(aout);
        // Rounds half up: 2.5 gives r = 3, and radii under 0.5 give r = 0, which copies pixels
        // unchanged.
        int r = Math.round(radius);
        out.width = in.width;
        out.height = in.height;
        out.pixels = pass(pass(in.pixels, in.width, in.height, r, true), in.width, in.height, r, false);
    }

    /** Averages each pixel with the r pixels on either side of it, along x or along y; edges repeat. */
    private static int[] pass(int[] src, int w, int h, int r, boolean alongX) {
        int[] dst = new int[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] sum = new int[4];
                for (int k = -r; k <= r; k++) {
                    // Out-of-range indexes clamp to the edge: with r = 2 at x = 0, pixel 0 counts
                    // three times.
                    int p = alongX ? src[y * w + Math.max(0, Math.min(w - 1, x + k))] : src[Math.max(0, Math.min(h - 1, y + k)) * w + x];
                    for (int c = 0; c < 4; c++) {
                        // Each channel sums separately, with c = 0 being alpha at bits 24-31.
                        sum[c] += (p >>> (24 - 8 * c)) & 0xFF;
                    }
                }
                for (int c = 0; c < 4; c++) {
                    // The truncated average is at most 255, so it ORs into the zeroed dst without
                    // overlapping other channels.
                    dst[y * w + x] |= sum[c] / (2 * r + 1) << (24 - 8 * c);
                }
            }
        }
        return dst;
    }
}
