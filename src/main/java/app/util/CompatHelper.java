/*
 * Gathers unrelated static helpers and interface implementations. They convert ad size specs to
 * and from a size parcel, deep-compare Bundles, check an APK's single signing certificate against
 * two stored SHA-256 digests, rank codec names and create a single-thread executor. The class also
 * holds static lookup tables and attribute id arrays. The instance methods read no instance
 * fields, so the three static instances behave alike.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import oblanex.BackgroundThreadFactory;

import com.atsdev.happybirthdayframes.R;

import adformat.BannerSize;

import adparcel.SizeParcel;

import common.ObjectComparison;

import provider.Provider2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class CompatHelper implements Listener, CodecScorer, TimestampMapper, Provider2 {

    public static final CompatHelper primaryInstance = new CompatHelper();
    public static final TaskQueue serialExecutor = new TaskQueue(1);
    /**
     * A 32-byte SHA-256 digest that verifySignature compares with the digest of the signing
     * certificate; a match is accepted on any build type.
     */
    public static final byte[] releaseSignatureHash = {
            61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
            79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
    };
    /**
     * A second digest, accepted only when Build.TYPE is not "user".
     */
    public static final byte[] debugSignatureHash = {
            16, 57, 56, -18, 69, 55, -27, -98, -114, -25, -110, -10, 84, 80, 79, -72, 52, 111,
            -58, -77, 70, -48, -69, -60, 65, 95, -61, 57, -4, -4, -114, -63
    };
    public static final CompatHelper secondaryInstance = new CompatHelper();
    /**
     * Sixteen entries, so any index from 0 to 15 selects a count.
     */
    public static final int[] channelCounts = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    /**
     * Sixteen entries where -1 fills the indices that have no rate, so a looked-up value needs
     * checking before use.
     */
    public static final int[] sampleRates = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1};
    /**
     * Twenty-nine values in ascending order.
     */
    public static final int[] bitrates = {
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    };
    public static final CompatHelper tertiaryInstance = new CompatHelper();
    public static final int[] appAttrs = {
            R.attr.appId, R.attr.cbBackground, R.attr.cbTextColor,
            R.attr.customeBannerOnLoad, R.attr.modeads, R.attr.modeads2, R.attr.modeads3
    };
    public static final int[] textStyleAttrs = {
            R.attr.bg, R.attr.fontfilename, R.attr.foreground,
            R.attr.gradientColor1, R.attr.gradientColor2,
            R.attr.innerShadowColor, R.attr.innerShadowDx, R.attr.innerShadowDy, R.attr.innerShadowRadius,
            R.attr.outerShadowColor, R.attr.outerShadowDx, R.attr.outerShadowDy, R.attr.outerShadowRadius,
            R.attr.strokeColor, R.attr.strokeJoinStyle, R.attr.strokeMiter, R.attr.strokeWidth
    };
    public static final int[] sliderAttrs = {
            R.attr.dampingRatio, R.attr.defaultThumbInsideColor, R.attr.defaultThumbRadius,
            R.attr.elasticBehavior, R.attr.highlightDefaultThumbOnTouchColor,
            R.attr.highlightTrackColor, R.attr.highlightTrackWidth, R.attr.initialValue,
            R.attr.maxValueR, R.attr.minValueR, R.attr.normalTrackColor,
            R.attr.normalTrackWidth, R.attr.stiffness, R.attr.stretchRange, R.attr.thumbDrawable
    };
    public static final int[] overlayAttrs = {R.attr.OverlayColor, R.attr.photobucket};

    /**
     * Keeps list order, so the Nth BannerSize comes from the Nth SizeSpec, and an empty list gives
     * an empty array. A fluid spec becomes BannerSize.FLUID whatever width and height it carries.
     * An element that is not a SizeSpec throws ClassCastException.
     */
    public static SizeParcel buildAdSizes(Context context, List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SizeSpec spec = (SizeSpec) it.next();
            if (spec.isFluid) {
                arrayList.add(BannerSize.FLUID);
            } else {
                arrayList.add(new BannerSize(spec.width, spec.height));
            }
        }
        return new SizeParcel(context, (BannerSize[]) arrayList.toArray(new BannerSize[arrayList.size()]));
    }

    /**
     * Two null bundles are equal, and exactly one null makes them unequal. Otherwise values are
     * compared key by key: nested Bundles recursively, arrays element by element, and everything
     * else with equals.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == null || bundle2 == null) {
            return bundle == null && bundle2 == null;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        // Sizes already match, so if every key here is also in bundle2 the key sets are identical
        // and no reverse pass is needed.
        for (String key : bundle.keySet()) {
            if (!bundle2.containsKey(key)) {
                return false;
            }
            Object value = bundle.get(key);
            Object otherValue = bundle2.get(key);
            // A null value matches only a null value under the same key.
            if (value == null || otherValue == null) {
                if (value == null && otherValue == null) {
                    continue;
                } else {
                    return false;
                }
            } else if (value instanceof Bundle) {
                if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                    return false;
                }
            } else if (value.getClass().isArray()) {
                int length = Array.getLength(value);
                if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                    return false;
                }
                for (int i = 0; i < length; i++) {
                    if (!ObjectComparison.areEqual(Array.get(value, i), Array.get(otherValue, i))) {
                        return false;
                    }
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Verifies the APK at the file's absolute path and requires exactly one signer, so zero
     * signers are rejected as well. It hashes that signer's first certificate and accepts it if
     * the digest matches either stored hash. Verification failures, including runtime ones, come
     * back wrapped in GeneralSecurityException.
     */
    public static boolean verifySignature(File file) throws GeneralSecurityException {
        X509Certificate[][] certificates;
        String absolutePath = file.getAbsolutePath();
        try {
            certificates = ApkSignatureVerifier.verify(absolutePath);
        } catch (MissingSignatureException e) {
            throw new GeneralSecurityException("Package is not signed", e);
        } catch (IOException | RuntimeException e) {
            throw new GeneralSecurityException("Failed to verify signatures", e);
        }
        int length = certificates.length;
        if (length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }
        // Only the first certificate in the signer's chain is hashed; the rest of the chain plays
        // no part.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificates[0][0].getEncoded());
        // The debug certificate is only accepted on non-user builds.
        return Arrays.equals(releaseSignatureHash, digest) || (!"user".equals(Build.TYPE) && Arrays.equals(debugSignatureHash, digest));
    }

    /**
     * A fluid parcel becomes a spec of -3 by 0 flagged fluid, whatever size the parcel holds. Any
     * other parcel has its width and height copied with the flag false.
     */
    public static SizeSpec toResult(SizeParcel sizeParcel) {
        if (sizeParcel.isFluid) {
            return new SizeSpec(-3, 0, true);
        }
        return new SizeSpec(sizeParcel.width, sizeParcel.height, false);
    }

    @Override
    public long passThrough(long value) {
        return value;
    }

    @Override
    public int getCodecPriority(Object obj) {
        String str = ((CodecInfo) obj).name;
        // Reading the pattern makes sure the registry's static state is initialized.
        Pattern pattern = MediaCodecRegistry.namePattern;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        int sdkInt = Crc32Table.sdkInt;
        return (sdkInt >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public void release(Object obj) {
        ((AdObject) obj).destroy();
    }

    @Override
    public Object createExecutor() {
        ExecutorService service = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
        ParcelHelper.checkProvidesNotNull(service);
        return service;
    }
}
