/*
 * Groups unrelated static helpers behind one class that also serves as a callback and factory
 * object. The ad-related methods check shared settings and session state before building an
 * app-open loader or starting a debug-logging update. The byte-level methods compute a Poly1305
 * tag with little-endian helpers, pull a 33-bit timestamp out of a packet header, and validate an
 * audio frame header with an 8-bit CRC. The view helpers keep per-view rotate and flip state as
 * tokens inside the content description, so they can run again on the same view. The remaining
 * methods are independent: fixed frame and colour lists, a blocking task wait, split-APK name
 * mapping, and file utilities.
 */
package app.ads2;

import app.util.AdCallbackHolder;
import app.util.AdCallbackListener;
import app.util.AdClockFactory;
import app.util.AdConfig;
import app.util.AdConfigKeys;
import app.util.AdDebugFlags;
import app.util.AdDebugState;
import app.util.AdFilter;
import app.util.AdFormat;
import app.util.AdLoadPayload;
import app.util.AdLoaderFactory;
import app.util.AdLoaderResult;
import app.util.AdLog;
import app.util.AdObject;
import app.ads.AdRequest;
import app.util.AppOpenAdConfig;
import app.util.AppOpenAdLoader;
import app.util.AppOpenAdWrapper;
import app.util.PendingResult;
import app.util.ByteReader;
import app.util.Crc32Table;
import app.util.Extractor;
import app.util.ExtractorFactory;
import app.util.IntLock;
import app.util.Listener;
import app.util.NoAdResult;
import app.util.OutputHolder;
import app.util.StreamFormat;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;

import app.gms.AdDebugUpdater;
import app.gms.AdSessionState;

import app.frame2.FrameImage;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.main.ResuitData_Activty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import widget.HintProvider;

import oblanex.AssetPackManager;
import oblanex.AppHelper;

import org.json.JSONObject;

import ads.tasks.RewardCallback;

import core.MobileAdsCore;
import client.SettingsHolder;
import callbacks.LatchCallback;
import streams.StreamUtils;

import app.concurrent.TaskExecutor;
import app.tasks.ExecutorOnFailureListener;
import app.tasks.ExecutorOnSuccessListener;
import app.tasks.Task;
import app.tasks.OnFailureListener;
import app.tasks.TaskExecutors;

/**
 * The instance methods are the callbacks for the implemented interfaces. All fields are static, so
 * every instance of this class carries the same state.
 */
public class Tasks implements Listener, RewardCallback, AdCallbackListener, ExtractorFactory, OnFailureListener {

    public static JSONObject jsonConfig;
    public static InputStream assetStream;
    public static String tag = "";
    public static final IntLock lock = new IntLock(0);
    /**
     * These five instances differ only in identity, because the class has no instance fields. Code
     * that compares callbacks by reference can still tell them apart.
     */
    public final static Tasks defaultInstance = new Tasks();
    public final static Tasks loggingInstance = new Tasks();
    public final static Tasks placeholderInstance = new Tasks();
    public final static Tasks nullInstance = new Tasks();
    public final static Tasks unusedInstance = new Tasks();

    /**
     * If this array is passed to obtainStyledAttributes, each attribute's index in the result
     * follows its position here. Inserting or reordering entries shifts every later index.
     */
    public final static int seekBarAttrs[] = {
            R.attr.tsb_clear_default_padding,
            R.attr.tsb_max,
            R.attr.tsb_min,
            R.attr.tsb_only_thumb_draggable,
            R.attr.tsb_progress,
            R.attr.tsb_progress_value_float,
            R.attr.tsb_r2l,
            R.attr.tsb_seek_smoothly,
            R.attr.tsb_show_thumb_text,
            R.attr.tsb_show_tick_marks_type,
            R.attr.tsb_show_tick_texts,
            R.attr.tsb_thumb_adjust_auto,
            R.attr.tsb_thumb_color,
            R.attr.tsb_thumb_drawable,
            R.attr.tsb_thumb_size,
            R.attr.tsb_thumb_text_color,
            R.attr.tsb_tick_marks_color,
            R.attr.tsb_tick_marks_drawable,
            R.attr.tsb_tick_marks_ends_hide,
            R.attr.tsb_tick_marks_size,
            R.attr.tsb_tick_marks_swept_hide,
            R.attr.tsb_tick_texts_array,
            R.attr.tsb_tick_texts_color,
            R.attr.tsb_tick_texts_size,
            R.attr.tsb_tick_texts_typeface,
            R.attr.tsb_ticks_count,
            R.attr.tsb_track_background_color,
            R.attr.tsb_track_background_size,
            R.attr.tsb_track_progress_color,
            R.attr.tsb_track_progress_size,
            R.attr.tsb_track_rounded_corners,
            R.attr.tsb_user_seekable
    };

    @Override
    public void onFailure(Exception exception) {
        // Formats the exception with %s, which uses its toString, so the class name and message
        // reach the log. The failure is not rethrown and ends here.
        AssetPackManager.logger.warn(
                String.format("Could not sync active asset packs. %s", exception));
    }

    /**
     * Builds an app-open ad loader only when the shared settings allow it, and otherwise returns
     * an empty result. The config comes from the current session, read through either of two paths
     * chosen by a settings flag.
     */
    public static AdLoaderResult createAppOpenAd(
            Context context, AdRequest adRequest, AdLoaderFactory adLoaderFactory) {
        AdConfig cfg;

        // With this flag set, the config comes from the session's getter. Otherwise the config
        // field is read directly, inside the session's own lock.
        if ((boolean) SettingsHolder.instance.flags.get(AdConfigKeys.readConfigDirectly)) {
            cfg = MobileAdsCore.instance.sessions.current().getConfig();
        } else {
            AdSessionState sessionState = MobileAdsCore.instance.sessions.current();
            // Holding the session lock keeps the read consistent with code that replaces the
            // config under the same lock.
            synchronized (sessionState.lock) {
                cfg = sessionState.config;
            }
        }

        // A missing config counts as a non-special user. It does not throw.
        boolean isSpecialUser = cfg != null && cfg.special;

        // The loader is built only if the configured count is positive and either the
        // special-users restriction is off or this user is special. Example: count 3 with the
        // restriction on and a null config returns NoAdResult.
        if ((int) SettingsHolder.instance.flags.get(AdConfigKeys.appOpenCount) > 0
                && (!(Boolean) SettingsHolder.instance.flags.get(AdConfigKeys.specialUsersOnly) || isSpecialUser)) {
            AdCallbackHolder callbackHolder = new AdCallbackHolder();
            // The factory produces both the loader and the listener used below. The new callback
            // holder is wrapped in the latch callback passed to the factory.
            AdLoadPayload payload =
                    adLoaderFactory.create(AdFormat.AppOpen, context, adRequest,
                            new LatchCallback(8, callbackHolder));

            // The request id comes from casting payload.loader to AppOpenAdConfig, so a factory
            // that returns another loader type throws ClassCastException here. The same shared
            // clock goes to both the wrapper and the outer loader.
            return new AppOpenAdLoader(
                    new AdFilter(
                            new NoAdResult()),
                    new AppOpenAdWrapper(

                            payload.loader,
                            AdClockFactory.clock),


                    payload.listener, ((AppOpenAdConfig) payload.loader).request.id,
                    AdClockFactory.clock);
        } else {
            // Returned whenever the gate above rejects the request, so callers get a result object
            // rather than null.
            return new NoAdResult();
        }
    }

    /**
     * Starts a debug-logging update only when the debug flag is on, the device has development
     * settings enabled, and the shared debug state is not yet initialized. Every other path
     * returns without side effects.
     */
    public static void updateAdDebugLogging(Context context) {
        boolean allowLogging = false;
        if ((boolean) AdDebugFlags.debugLogging.get()) {
            try {
                // Reads the global development-settings value, with a default of 0 when it is
                // unset, so an unset value means logging stays off.
                int development =
                        Settings.Global.getInt(
                                context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
                allowLogging = development != 0;
            } catch (Exception e) {
                AdLog.error("Fail to determine debug setting.", e);
            }
        }

        if (!allowLogging) {
            return;
        }

        boolean initialized = false;
        // Takes a snapshot of the initialized flag under the debug-state lock. The decision below
        // uses that snapshot and does not hold the lock.
        synchronized (AdDebugState.lock) {
            initialized = AdDebugState.initialized;
        }
        if (!initialized) {
            // The update result is handed to attachCallback with a fixed label. This method does
            // not wait for the update to finish.
            PendingResult updater = new AdDebugUpdater(context).update();
            AdLog.info("Updating ad debug logging enablement.");
            AppHelper.attachCallback(updater, "AdDebugLogUpdater.updateEnablement");
        }
    }


    @Override
    public void onLoaded(Object aoAd) {
        ((AdObject) aoAd).handle();
    }

    @Override
    public void onReady() {

    }

    /**
     * Reads four bytes starting at offset as an unsigned little-endian 32-bit value. Example:
     * bytes 01 02 03 04 give 0x04030201. The caller must make sure offset + 3 is inside the array.
     */
    public static long readIntLe(int offset, byte[] data) {
        long result = 0;
        result |= (data[offset + 0] & 0xff) << (0 * 8);
        result |= (data[offset + 1] & 0xff) << (1 * 8);
        result |= (data[offset + 2] & 0xff) << (2 * 8);
        // The top byte is widened to long before shifting. In int arithmetic, a byte of 0x80 or
        // more shifted by 24 would become negative and sign-extend when OR-ed into result.
        result |= (long) (data[offset + 3] & 0xff) << (3 * 8);
        // Masks to 32 bits so the value is always in the range 0 to 2^32 − 1.
        return result & 0xffff_ffffL;
    }

    /**
     * Computes Poly1305 on a byte array.
     */
    public static byte[] computePoly1305(byte[] key, byte[] data) {
        // Splits the first 16 key bytes into five 26-bit limbs of r. Reading at offsets 0, 3, 6, 9
        // and 12 and shifting by 0, 2, 4, 6 and 8 lines the limbs up on bits 0, 26, 52, 78 and
        // 104. The masks also apply the Poly1305 clamp. The key must hold at least 32 bytes,
        // because bytes 16 to 31 are read at the end.
        long key0 = readIntLe(0, key) >> 0 & 0x03ffffff;
        long key1 = readIntLe(3, key) >> 2 & 0x03ffff03;
        long key2 = readIntLe(6, key) >> 4 & 0x03ffc0ff;
        long key3 = readIntLe(9, key) >> 6 & 0x03f03fff;
        long key4 = readIntLe(12, key) >> 8 & 0x000fffff;
        // The arithmetic is modulo p = 2^130 − 5, so 2^130 is congruent to 5. A product term that
        // wraps past limb 4 can use 5·r instead of another reduction step.
        long mod5key1 = key1 * 5;
        long mod5key2 = key2 * 5;
        long mod5key3 = key3 * 5;
        long mod5key4 = key4 * 5;
        // The accumulator h is kept in the same five 26-bit limbs and starts at zero. With empty
        // data the loop is skipped and the tag is just the second key half.
        long h0 = 0, h1 = 0, h2 = 0, h3 = 0, h4 = 0;
        // A 16-byte block plus one extra byte for the padding 1. Byte 16 becomes bit 128 of the
        // block value.
        byte[] chunk = new byte[17];
        for (int i = 0; i < data.length; ) {
            int len = Math.min(16, data.length - i);
            System.arraycopy(data, i, chunk, 0, len);
            // Puts the padding 1 right after the message bytes. Example: a 5-byte final block sets
            // chunk[5] = 1 and zeroes chunk[6..16], so its value is the 5 bytes plus 2^40.
            chunk[len] = 1;
            if (len != 16) {
                // Clears bytes left over from the previous full block. Without this, stale data
                // would enter the value of a short final block.
                Arrays.fill(chunk, len + 1, 17, (byte) 0);
            }

            // Adds the block to h, limb by limb. Each limb addend is at most 26 bits, so h stays
            // small enough for the 64-bit products below.
            h0 += readIntLe(0, chunk) >> 0 & 0x03ffffff;
            h1 += readIntLe(3, chunk) >> 2 & 0x03ffffff;
            h2 += readIntLe(6, chunk) >> 4 & 0x03ffffff;
            h3 += readIntLe(9, chunk) >> 6 & 0x03ffffff;
            // Shifts chunk[16] left by 24 within limb 4, which places it at bit 128. It is 1 only
            // for full 16-byte blocks.
            h4 += readIntLe(12, chunk) >> 8 & 0x03ffffff | ((int) chunk[16]) << 24;

            // Computes h·r mod p with schoolbook multiplication. Terms whose limb index would
            // reach 5 or more wrap to the low limbs using the 5·r values.
            long d0 =
                    (h0 * key0) + (h1 * mod5key4) + (h2 * mod5key3) + (h3 * mod5key2) + (h4 * mod5key1);
            long d1 =
                    (h0 * key1) + (h1 * key0) + (h2 * mod5key4) + (h3 * mod5key3) + (h4 * mod5key2);
            long d2 =
                    (h0 * key2) + (h1 * key1) + (h2 * key0) + (h3 * mod5key4) + (h4 * mod5key3);
            long d3 =
                    (h0 * key3) + (h1 * key2) + (h2 * key1) + (h3 * key0) + (h4 * mod5key4);
            long d4 =
                    (h0 * key4) + (h1 * key3) + (h2 * key2) + (h3 * key1) + (h4 * key0);

            // Propagates carries from limb 0 up to limb 4. The overflow above bit 130 is then
            // multiplied by 5 and added to limb 0, which keeps h partly reduced for the next
            // block.
            d1 += d0 >> 26;
            d2 += d1 >> 26;
            d3 += d2 >> 26;
            d4 += d3 >> 26;
            h0 = (d4 >> 26) * 5 + (d0 & 0x03ffffff);
            h1 = (d1 & 0x03ffffff) + (h0 >> 26);
            h2 = d2 & 0x03ffffff;
            h3 = d3 & 0x03ffffff;
            h4 = d4 & 0x03ffffff;
            h0 &= 0x03ffffff;


            // Steps a full block even after a short final block, which also ends the loop.
            i += 16;
        }
        // Does a full carry pass so every limb fits in 26 bits before the final comparison with p.
        h2 += h1 >> 26; h1 &= 0x03ffffff;
        h3 += h2 >> 26; h2 &= 0x03ffffff;
        h4 += h3 >> 26; h3 &= 0x03ffffff;
        h0 += (h4 >> 26) * 5; h4 &= 0x03ffffff;
        h1 += h0 >> 26; h0 &= 0x03ffffff;
        // Computes g = h + 5 − 2^130, which equals h − p. Its sign, taken from g4, shows whether h
        // is already below p.
        long g0 = h0 + 5;
        long g1 = h1 + (g0 >> 26); g0 &= 0x03ffffff;
        long g2 = h2 + (g1 >> 26); g1 &= 0x03ffffff;
        long g3 = h3 + (g2 >> 26); g2 &= 0x03ffffff;
        long g4 = h4 + (g3 >> 26) + -0x04000000; g3 &= 0x03ffffff;
        // Keep h when it is below the modulus (g4 negative), otherwise take g.
        long mask = g4 >> 63;
        h0 &= mask;
        h1 &= mask;
        h2 &= mask;
        h3 &= mask;
        h4 &= mask;
        g0 &= ~mask;
        g1 &= ~mask;
        g2 &= ~mask;
        g3 &= ~mask;
        g4 &= ~mask;
        h0 |= g0;
        h1 |= g1;
        h2 |= g2;
        h3 |= g3;
        h4 |= g4;
        // Repacks the five 26-bit limbs into four 32-bit words. For example, h1 keeps bits 6 to 25
        // of limb 1 and takes bits 0 to 11 of limb 2 above them. Bits above 128 are discarded.
        h0 |= h1 << 26;
        h1 = (h1 >> 6 | h2 << 20);
        h2 = (h2 >> 12 | h3 << 14);
        h3 = (h3 >> 18 | h4 << 8);
        h0 &= 0xffff_ffffL;
        h1 &= 0xffff_ffffL;
        h2 &= 0xffff_ffffL;
        h3 &= 0xffff_ffffL;

        // Adds the second key half s (bytes 16 to 31) to h as a 128-bit addition with carries
        // between words. The carry out of the top word is dropped, giving the sum mod 2^128.
        long f0 = h0 + readIntLe(16, key); h0 = f0 & 0xffff_ffffL;
        long f1 = h1 + readIntLe(20, key) + (f0 >> 32); h1 = f1 & 0xffff_ffffL;
        long f2 = h2 + readIntLe(24, key) + (f1 >> 32); h2 = f2 & 0xffff_ffffL;
        h3 += readIntLe(28, key) + (f2 >> 32); h3 &= 0xffff_ffffL;

        // Writes the 128-bit tag as four little-endian words, least significant word first.
        byte[] out = new byte[16];
        writeIntLe(0, h0, out);
        writeIntLe(4, h1, out);
        writeIntLe(8, h2, out);
        writeIntLe(12, h3, out);
        return out;
    }

    /**
     * Stores the low 32 bits of value as four bytes, least significant first. Example: 0x04030201
     * becomes 01 02 03 04. Higher bits are ignored.
     */
    public static void writeIntLe(int offset, long value, byte[] out) {
        for (int i = 0; i < 4; i++) {
            out[offset + i] = (byte) (value & 0xff);
            value = value >> 8;
        }
    }

    // Returns the 33-bit timestamp of the packet at the given position, or -9223372036854775807L if it has none.
    public static long readSampleTimestamp(ByteReader bbp, int id3Header, int id3TimestampFrameForLength) {
        // Moves the reader to the given position first, so the checks below apply to bytes from
        // there on. Fewer than 5 remaining bytes means no timestamp.
        bbp.setPosition(id3Header);
        if (bbp.limit - bbp.position < 5) {
            return -9223372036854775807L;
        }
        // Reads the 4-byte big-endian header. A packet with bit 23 set is rejected.
        int frameHeader = bbp.readInt();
        if ((frameHeader & 0x800000) != 0) {
            return -9223372036854775807L;
        }

        // The 13-bit id sits in bits 8 to 20. Only packets whose id equals the requested one can
        // yield a timestamp.
        int id = (frameHeader >> 8) & 0x1fff;
        if (id != id3TimestampFrameForLength) {
            return -9223372036854775807L;
        }
        // The reads short-circuit in order. Header bit 0x20 must be set, the length byte must be
        // at least 7, at least 7 bytes must remain, and the flags byte must have 0x10 set. A
        // failed check can leave the reader partly advanced.
        if ((frameHeader & 0x20) != 0 && bbp.readUnsignedByte() >= 7
                && (bbp.limit - bbp.position) >= 7 && (bbp.readUnsignedByte() & 0b10000) == 0b10000) {
            byte[] dataBuffer = new byte[6];
            bbp.readBytes(dataBuffer, 0, 6);
            long v1 = dataBuffer[0] & 0xffL;
            long v2 = dataBuffer[1] & 0xffL;
            long v3 = dataBuffer[2] & 0xffL;
            long v4 = dataBuffer[3] & 0xffL;
            long v5 = dataBuffer[4] & 0xffL;
            // Joins the first four bytes and the top bit of the fifth into a 33-bit value.
            // Example: bytes 00 00 00 01 80 give (1 + 1) | 1 = 3. The sixth byte is read but does
            // not affect the result.
            return (v4 + v4) | (v5 >> 7) | (v3 << 9) | (v2 << 17) | (v1 << 25);
        }
        return -9223372036854775807L;
    }

    /**
     * Checks whether the bytes at the reader's position form a frame header consistent with the
     * given format. It consumes the bytes it reads and returns true only when every field passes
     * and the trailing CRC byte matches.
     */
    public static boolean matchesFrameHeader(ByteReader frame, StreamFormat header, int headerMask, OutputHolder result) {
        int hdrStartPosition = frame.position;

        // The first 32 bits hold, from top to bottom: the 16-bit sync pattern, the block-size and
        // rate codes, the channel code, the sample-size code and a bit that must be zero.
        long firstBytes = frame.readUnsignedInt();

        long syncBits = firstBytes >>> 16;
        // Compares all 16 top bits, including the lowest one, so headerMask decides which value of
        // that bit is accepted.
        if (syncBits != headerMask) {

            return false;
        }
        // When the low sync bit is set, the variable-length number read below is used as is. When
        // it is clear, that number is scaled by maxBlockSize.
        boolean lsf = (syncBits & 0b1) == 0b1;
        int bitrateIndex = (int) ((firstBytes >> 12) & 0xf);
        int samplingRateIndex = (int) ((firstBytes >> 8) & 0xf);
        int channelModeIndex = (int) ((firstBytes >> 4) & 0xf);
        int layerIdx = (int) ((firstBytes >> 1) & 0b111);

        // Channel codes 0 to 7 require the format to have code + 1 channels. Codes 8 to 10 require
        // exactly 2 channels, and 11 to 15 are rejected. Example: code 1 passes only with 2
        // channels.
        if (channelModeIndex <= 7 ? channelModeIndex != header.channels - 1 : channelModeIndex > 10 || header.channels != 2) {

            return false;
        }
        // A sample-size code of 0 skips the check. Any other code must equal the format's key.
        if (layerIdx != 0 && layerIdx != header.bitsPerSampleKey) {

            return false;
        }
        if ((firstBytes & 0b1) == 0b1) {

            return false;
        }

        long sampleRate;
        try {
            // A malformed variable-length number shows up as NumberFormatException and makes the
            // header invalid.
            sampleRate = frame.readUtf8EncodedLong();
            if (!lsf) {
                sampleRate *= header.maxBlockSize;
            }
        } catch (NumberFormatException e) {

            return false;
        }
        // The position value is stored before the remaining checks. The holder can therefore be
        // updated even when the method later returns false.
        result.value = sampleRate;

        // Decoding the block size may consume one or two more bytes, so this call must come after
        // the variable-length number and before the rate bytes.
        int frameSize = getFrameSize(bitrateIndex, frame);
        if (frameSize == -1 || frameSize > header.maxBlockSize) {
            return false;
        }

        int actualSamplingRate = header.sampleRate;

        // Rate code 0 means use the format's rate, so nothing more is read. Codes 1 to 11 must
        // equal the format's key. Code 12 reads kHz in one byte, 13 reads Hz in two bytes, 14
        // reads tens of Hz (example: 4410 → 44100), and 15 fails.
        if (samplingRateIndex != 0) {
            if (samplingRateIndex <= 11) {
                if (samplingRateIndex != header.sampleRateKey) {
                    return false;
                }
            } else if (samplingRateIndex == 12) {
                if (frame.readUnsignedByte() * 1000 != actualSamplingRate) {
                    return false;
                }
            } else if (samplingRateIndex <= 14) {
                int sr  = frame.readUnsignedShort();
                if (samplingRateIndex == 14) sr = sr*10;
                if (sr != actualSamplingRate) {
                    return false;
                }
            } else {
                return false;
            }
        }

        // The CRC byte is the last byte of the header. After reading it, the position points just
        // past it, which is where the hashed range ends.
        int claimedCrc = frame.readUnsignedByte();

        int dataEnd = frame.position;

        byte[] bytes = frame.data;
        int crc = 0;

        // The range stops at dataEnd − 1, so the claimed CRC byte itself is not hashed. Each byte
        // is folded into an 8-bit CRC (polynomial x^8 + x^2 + x + 1), starting from 0.
        for (int i = hdrStartPosition; i < dataEnd-1; i++) {
            crc ^= bytes[i] & 0xff;
            for (int b = 0; b < 8; b++) {
                crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xff;
            }
        }

        // A mismatch rejects the header even if every field check passed.
        if (crc == claimedCrc) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Maps a 4-bit block-size code to a sample count. Example: 1 gives 192, 2 to 5 give 576, 1152,
     * 2304 and 4608, and 8 to 15 give 256 up to 32768. Code 0 returns −1.
     */
    public static int getFrameSize(int bitratIndex, ByteReader frame) {
        switch((int)bitratIndex) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (bitratIndex-2);
            case 6:
                // Codes 6 and 7 read the size minus one from the stream, one byte or two, which
                // advances the reader. Example: a byte of 255 gives 256.
                return frame.readUnsignedByte()+1;
            case 7: {
                return frame.readUnsignedShort()+1;
            }
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (bitratIndex-8);
            default: {
                return -1;
            }
        }

    }


    /**
     * Blocks until the task finishes, then returns its result or wraps its exception in
     * ExecutionException. An already finished task is answered at once without registering
     * listeners.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        boolean isComplete;
        // Reads the completion flag under the task's lock so the check sees a consistent state.
        synchronized (task.lock) {
            isComplete = task.complete;
        }
        if (isComplete) {
            if (task.isSuccessful()) {
                return task.getResult();
            } else {
                Exception exception;
                synchronized (task.lock) {
                    exception = task.exception;
                }
                throw new ExecutionException(exception);
            }
        }


        LatchCallback latchCallback = new LatchCallback();
        TaskExecutor executor = TaskExecutors.immediate;

        // Both listeners count down the latch once the task finishes.
        task.listeners.add(new ExecutorOnSuccessListener(executor, latchCallback));
        // Calls notifyIfComplete after each registration. A task that finished between the check
        // above and the add still fires the listener, and the await below does not hang.
        task.notifyIfComplete();

        task.listeners.add(new ExecutorOnFailureListener(executor, latchCallback));
        task.notifyIfComplete();

        ((CountDownLatch)latchCallback.latch).await();


        // After the latch releases, the task is finished, so the same success or failure split as
        // the fast path applies.
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            Exception exception;
            synchronized (task.lock) {
                exception = task.exception;
            }
            throw new ExecutionException(exception);
        }
    }

    /**
     * Zero passes. Only negative values throw, with a message such as "count cannot be negative
     * but was: -1".
     */
    public static void checkNonNegative(String message, int intVariable) {
        if (intVariable < 0) {
            throw new IllegalArgumentException(message + " cannot be negative but was: " + intVariable);
        }
    }

    /**
     * Maps a split APK file name to its config split name, and throws for files not ending in
     * .apk. Examples: base-master.apk gives an empty string, base-xxhdpi.apk gives config.xxhdpi,
     * and feature-xxhdpi.apk gives feature.config.xxhdpi.
     */
    public static String getSplitConfigName(File splitFile) {
        if (!splitFile.getName().endsWith(".apk")) {
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        }

        // Strips .apk along with an optional underscore-and-digits part right before it. Example:
        // base-master_2.apk becomes base-master.
        String apkName = splitFile.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (apkName.equals("base-master") || apkName.equals("base-main")) {
            return "";
        }

        // This replaces every occurrence of "base-", not just the prefix.
        if (apkName.startsWith("base-")) {
            apkName = apkName.replace("base-", "config.");
        } else {
            // Turns x-master or x.y-master into x or x.y.
            apkName = apkName.replace("-", ".config.");
            // The replacement of "-" above affects every hyphen in the name. Example:
            // feature-master becomes feature.config.master and then feature.
            apkName = apkName.replace(".config.master", "");

            apkName = apkName.replace(".config.main", "");
        }

        return apkName;
    }


    @Override
    public Constructor createFlacExtractorConstructor()
            throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Calls the static isAvailable method by reflection. Boolean.TRUE.equals treats a null or
        // non-Boolean return as false. A missing class or method throws, and the exception is
        // declared.
        boolean isFlacNativeLibraryAvailable =
                Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable")
                                .invoke(null));
        if (isFlacNativeLibraryAvailable) {
            // asSubclass throws ClassCastException if the loaded class is not an Extractor. The
            // returned constructor takes a single int argument.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Extractor.class)
                    .getConstructor(int.class);
        }
        // Null means the native library reported itself unavailable. Callers must check for it
        // before calling newInstance.
        return null;
    }

    public static void shareFile(Activity activity, String path) {
        Intent shareIntent = new Intent(activity, ResuitData_Activty.class);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setData(Uri.parse("file://" + path));
        activity.startActivity(shareIntent);
    }
    /**
     * A null button is ignored. setEnabled is called only when the state actually changes, which
     * avoids redundant updates.
     */
    public static void setButtonEnabled(FitButton btn, boolean enabled) {
        if (btn == null) {
            return;
        }
        if (btn.isEnabled() != enabled) {
            btn.setEnabled(enabled);
        }
    }
    /**
     * Rotates the view by the next quarter turn and records the step in the content description.
     * Example: "R0" loads rotate90 and becomes "R90", and "R270" loads rotate360 and becomes "R0".
     */
    public static void rotateRAnimation(Context c, View v) {
        if (v.getContentDescription() == null) {
            v.setContentDescription("R0");
        }

        // Appends R0 when no rotation token is present, so a description already set by other code
        // keeps its text and gains the token.
        if (!v.getContentDescription().toString().contains("R0")
                && !v.getContentDescription().toString().contains("R90")
                && !v.getContentDescription().toString().contains("R180")
                && !v.getContentDescription().toString().contains("R270")) {
            v.setContentDescription(v.getContentDescription().toString() + "R0");
        }

        AnimatorSet animation = null;
        // The branches are tested in order R0, R90, R180, R270, and only the first match is
        // advanced. Tokens from the flip helpers can share the same description without
        // interfering.
        if (v.getContentDescription().toString().contains("R0")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.rotate90);
            String replace = v.getContentDescription().toString().replace("R0", "R90");
            v.setContentDescription(replace);
        } else if (v.getContentDescription().toString().contains("R90")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.rotate180);

            String replace = v.getContentDescription().toString().replace("R90", "R180");
            v.setContentDescription(replace);
        } else if (v.getContentDescription().toString().contains("R180")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.rotate270);
            String replace = v.getContentDescription().toString().replace("R180", "R270");
            v.setContentDescription(replace);
        } else if (v.getContentDescription().toString().contains("R270")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.rotate360);
            String replace = v.getContentDescription().toString().replace("R270", "R0");
            v.setContentDescription(replace);
        }
        if (animation == null) {
            return;
        }

        animation.setTarget(v);
        animation.start();
    }

    /**
     * Fills in the editor hint from the nearest ancestor that provides one. It does nothing when
     * there is no input connection or a hint is already set, so an existing hint is never
     * overwritten.
     */
    public static void setHintFromParent(View child, EditorInfo outAttrs, InputConnection inputConnection) {
        if (inputConnection == null || outAttrs.hintText != null) {
            return;
        }

        // Look for a parent view that provides a hint.
        ViewParent parent = child.getParent();
        // The walk stops at the first ancestor that is not a View, such as the view root, or at
        // the first HintProvider. A HintProvider that is not a View is never reached.
        while (true) {
            if (!(parent instanceof View)) {
                return;
            }
            if (parent instanceof HintProvider) {
                outAttrs.hintText = ((HintProvider) parent).getHint();
                return;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Returns a new list on each call with 74 frames. Each frame pairs two drawable ids with an
     * int third argument, and the list order is the position callers see.
     */
    public static ArrayList getMessageFrames() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        frames.add(new FrameImage(R.drawable.mesage_p61, R.drawable.mesage61, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p82, R.drawable.mesage82, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p83, R.drawable.mesage83, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p84, R.drawable.mesage84, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p85, R.drawable.mesage85, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p86, R.drawable.mesage86, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p87, R.drawable.mesage87, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p88, R.drawable.mesage88, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p89, R.drawable.mesage89, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p90, R.drawable.mesage90, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p91, R.drawable.mesage91, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p92, R.drawable.mesage92, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p93, R.drawable.mesage93, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p94, R.drawable.mesage94, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p128, R.drawable.mesage128, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p129, R.drawable.mesage129, -16777216));
        // The only entry whose third argument is −1. Every other entry uses −16777216.
        frames.add(new FrameImage(R.drawable.mesage_p2, R.drawable.mesage2, -1));
        frames.add(new FrameImage(R.drawable.mesage_p4, R.drawable.mesage4, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p5, R.drawable.mesage5, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p7, R.drawable.mesage7, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p8, R.drawable.mesage8, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p9, R.drawable.mesage9, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p12, R.drawable.mesage12, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p13, R.drawable.mesage13, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p15, R.drawable.mesage15, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p18, R.drawable.mesage18, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p19, R.drawable.mesage19, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p20, R.drawable.mesage20, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p21, R.drawable.mesage21, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p22, R.drawable.mesage22, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p23, R.drawable.mesage23, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p25, R.drawable.mesage25, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p26, R.drawable.mesage26, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p36, R.drawable.mesage36, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p37, R.drawable.mesage37, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p71, R.drawable.mesage71, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p72, R.drawable.mesage72, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p73, R.drawable.mesage73, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p74, R.drawable.mesage74, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p75, R.drawable.mesage75, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p76, R.drawable.mesage76, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p77, R.drawable.mesage77, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p79, R.drawable.mesage79, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p80, R.drawable.mesage80, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p81, R.drawable.mesage81, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p107, R.drawable.mesage107, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p114, R.drawable.mesage114, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p115, R.drawable.mesage115, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p116, R.drawable.mesage116, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p117, R.drawable.mesage117, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p118, R.drawable.mesage118, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p119, R.drawable.mesage119, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p62, R.drawable.mesage62, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p63, R.drawable.mesage63, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p64, R.drawable.mesage64, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p65, R.drawable.mesage65, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p66, R.drawable.mesage66, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p43, R.drawable.mesage43, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p47, R.drawable.mesage47, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p46, R.drawable.mesage46, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p45, R.drawable.mesage45, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p42, R.drawable.mesage42, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p28, R.drawable.mesage28, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p30, R.drawable.mesage30, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p31, R.drawable.mesage31, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p33, R.drawable.mesage33, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p35, R.drawable.mesage35, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p38, R.drawable.mesage38, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p39, R.drawable.mesage39, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p40, R.drawable.mesage40, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p67, R.drawable.mesage67, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p69, R.drawable.mesage69, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p101, R.drawable.mesage101, -16777216));
        frames.add(new FrameImage(R.drawable.mesage_p106, R.drawable.mesage106, -16777216));
        return frames;
    }

    /**
     * Returns 36 frames built from a path string and the category label "neontext", in the order
     * written.
     */
    public static ArrayList getNeonTextFrames() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        frames.add(new FrameImage("/neont1_zpsjvflkw2k.png", "neontext"));
        frames.add(new FrameImage("/neont2_zpsisz4ent2.png", "neontext"));
        frames.add(new FrameImage("/neont3_zpsj5cqyzfm.png", "neontext"));
        frames.add(new FrameImage("/neont4_zpsaqazirss.png", "neontext"));
        frames.add(new FrameImage("/neont5_zpsnvcxoirf.png", "neontext"));
        frames.add(new FrameImage("/neont6_zpsbpzdeai1.png", "neontext"));
        frames.add(new FrameImage("/neont7_zpstfkhpbem.png", "neontext"));
        frames.add(new FrameImage("/neont8_zpsmz0umjbw.png", "neontext"));
        frames.add(new FrameImage("/neont9_zpsxthq0rsv.png", "neontext"));
        frames.add(new FrameImage("/neont10_zpsqkzmtpqz.png", "neontext"));
        frames.add(new FrameImage("/neont11_zpskanqp7na.png", "neontext"));
        frames.add(new FrameImage("/neont12_zpsxgzolbab.png", "neontext"));
        frames.add(new FrameImage("/neont13_zpsrlma4ct7.png", "neontext"));
        frames.add(new FrameImage("/neont14_zpsqneiymt2.png", "neontext"));
        frames.add(new FrameImage("/neont15_zpsae059fd4.png", "neontext"));
        frames.add(new FrameImage("/neont16_zpsgpwsj39h.png", "neontext"));
        frames.add(new FrameImage("/neont17_zps3z4ahgr8.png", "neontext"));
        frames.add(new FrameImage("/neont18_zpshwkdikle.png", "neontext"));
        frames.add(new FrameImage("/neont19_zpsz4lnem7a.png", "neontext"));
        frames.add(new FrameImage("/neont20_zpsevrscfon.png", "neontext"));
        frames.add(new FrameImage("/neont21_zps5oui4dw5.png", "neontext"));
        frames.add(new FrameImage("/neont22_zpsnmvbof9z.png", "neontext"));
        frames.add(new FrameImage("/neont23_zpsc9ts1de6.png", "neontext"));
        frames.add(new FrameImage("/neont24_zpsulc7mn5n.png", "neontext"));
        frames.add(new FrameImage("/neont25_zpsu6o2vdy6.png", "neontext"));
        frames.add(new FrameImage("/neont26_zpsklsbuesh.png", "neontext"));
        frames.add(new FrameImage("/neont27_zpsxpq6efjw.png", "neontext"));
        frames.add(new FrameImage("/neont28_zpsqlqnqwq5.png", "neontext"));
        frames.add(new FrameImage("/neont29_zpsvobz3tin.png", "neontext"));
        frames.add(new FrameImage("/neont30_zpsutcp0zbb.png", "neontext"));
        frames.add(new FrameImage("/neont31_zpsv1qtu5kp.png", "neontext"));
        frames.add(new FrameImage("/neont32_zpsqfae2x7b.png", "neontext"));
        frames.add(new FrameImage("/neont33_zpsfezy4czo.png", "neontext"));
        frames.add(new FrameImage("/neont34_zps71x3aujf.png", "neontext"));
        frames.add(new FrameImage("/neont35_zpsttyktdzt.png", "neontext"));
        frames.add(new FrameImage("/neont36_zpssnajvkgx.png", "neontext"));
        return frames;
    }

    /**
     * Returns 39 frames with the label "LightText". Letters come first, then digits, then three
     * extra entries, in the order written.
     */
    public static ArrayList getLightTextFrames() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        frames.add(new FrameImage("/Letter%20A_zpskrawjmxw.png", "LightText"));
        frames.add(new FrameImage("/Letter%20B_zpsfv2ylfel.png", "LightText"));
        frames.add(new FrameImage("/Letter%20C_zpsf1xqwm8g.png", "LightText"));
        frames.add(new FrameImage("/Letter%20D_zps4eknd0zv.png", "LightText"));
        frames.add(new FrameImage("/Letter%20E_zpseosa7btf.png", "LightText"));
        frames.add(new FrameImage("/Letter%20F_zpsorzv02pk.png", "LightText"));
        frames.add(new FrameImage("/Letter%20G_zpspoplsnq5.png", "LightText"));
        frames.add(new FrameImage("/Letter%20H_zpsxryywnwv.png", "LightText"));
        frames.add(new FrameImage("/Letter%20I_zps0mwjc3di.png", "LightText"));
        frames.add(new FrameImage("/Letter%20J_zpsntb00nnd.png", "LightText"));
        frames.add(new FrameImage("/Letter%20K_zpsr2jy1ebv.png", "LightText"));
        frames.add(new FrameImage("/Letter%20L_zpsroejfdfj.png", "LightText"));
        frames.add(new FrameImage("/Letter%20M_zpswqlupa7k.png", "LightText"));
        frames.add(new FrameImage("/Letter%20N_zps3lcva8ry.png", "LightText"));
        frames.add(new FrameImage("/Letter%20O_zpscvqfj1oa.png", "LightText"));
        frames.add(new FrameImage("/Letter%20P_zpstjbhnljf.png", "LightText"));
        frames.add(new FrameImage("/Letter%20Q_zpsk46hcrpi.png", "LightText"));
        frames.add(new FrameImage("/Letter%20R_zpsf1bqqfrd.png", "LightText"));
        frames.add(new FrameImage("/Letter%20S_zps5lc9lzwz.png", "LightText"));
        frames.add(new FrameImage("/Letter%20T_zpsjben73nk.png", "LightText"));
        frames.add(new FrameImage("/Letter%20U_zpsuqcg172d.png", "LightText"));
        frames.add(new FrameImage("/Letter%20V_zps3ycqxbfi.png", "LightText"));
        frames.add(new FrameImage("/Letter%20W_zpsmoxj9tnl.png", "LightText"));
        frames.add(new FrameImage("/Letter%20X_zpsftbjiqvh.png", "LightText"));
        frames.add(new FrameImage("/Letter%20Y_zpsvplsfoyg.png", "LightText"));
        frames.add(new FrameImage("/Letter%20Z_zps3ntsuydb.png", "LightText"));
        frames.add(new FrameImage("/Number%200_zpsdk6anomo.png", "LightText"));
        frames.add(new FrameImage("/Number%201_zpscqhfsc2k.png", "LightText"));
        frames.add(new FrameImage("/Number%202%202_zpse38ib48i.png", "LightText"));
        frames.add(new FrameImage("/Number%203_zpsvzowd4f7.png", "LightText"));
        frames.add(new FrameImage("/Number%204_zpskgek6xmk.png", "LightText"));
        frames.add(new FrameImage("/Number%205_zpsv2j1c6qb.png", "LightText"));
        frames.add(new FrameImage("/Number%206_zpsanzpzozd.png", "LightText"));
        frames.add(new FrameImage("/Number%207_zps0rulazga.png", "LightText"));
        frames.add(new FrameImage("/Number%208_zps6kuvo1ew.png", "LightText"));
        frames.add(new FrameImage("/Number%209%202_zpsguqw1qrf.png", "LightText"));
        frames.add(new FrameImage("/Question%20Mark_zpsym0jgm7h.png", "LightText"));
        frames.add(new FrameImage("/Qu_zpsnwvgbroy.png", "LightText"));
        frames.add(new FrameImage("/QZHeart_zpsjxlzprrt.png", "LightText"));
        return frames;
    }

    /**
     * Returns 39 frames with the label "FireText". One entry without a number sits between the
     * 23rd and 24th numbered entries, and list positions follow that order.
     */
    public static ArrayList getFireTextFrames() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        frames.add(new FrameImage("/f1_zpsxglsix1e.png", "FireText"));
        frames.add(new FrameImage("/f2_zpsvqwhvfxw.png", "FireText"));
        frames.add(new FrameImage("/f3_zpssv9jeutp.png", "FireText"));
        frames.add(new FrameImage("/f4_zpsfohxxc37.png", "FireText"));
        frames.add(new FrameImage("/f5_zpstxzzqtq7.png", "FireText"));
        frames.add(new FrameImage("/f6_zpsoy0ixt4m.png", "FireText"));
        frames.add(new FrameImage("/f7_zpsnnose7hr.png", "FireText"));
        frames.add(new FrameImage("/f8_zps6ztdahr7.png", "FireText"));
        frames.add(new FrameImage("/f9_zpskv1kql0w.png", "FireText"));
        frames.add(new FrameImage("/f10_zpshmvztdby.png", "FireText"));
        frames.add(new FrameImage("/f11_zps6cjnqxvh.png", "FireText"));
        frames.add(new FrameImage("/f12_zpsy9xpa6gn.png", "FireText"));
        frames.add(new FrameImage("/f13_zpsppljyzip.png", "FireText"));
        frames.add(new FrameImage("/f14_zps99ebyopj.png", "FireText"));
        frames.add(new FrameImage("/f15_zps1aw2mhkx.png", "FireText"));
        frames.add(new FrameImage("/f16_zpsisfh6gpf.png", "FireText"));
        frames.add(new FrameImage("/f17_zpszlpn1jov.png", "FireText"));
        frames.add(new FrameImage("/f18_zpsuhljwsja.png", "FireText"));
        frames.add(new FrameImage("/f19_zpsijhap5wm.png", "FireText"));
        frames.add(new FrameImage("/f20_zpsuinaac4h.png", "FireText"));
        frames.add(new FrameImage("/f21_zpsgiz8df40.png", "FireText"));
        frames.add(new FrameImage("/f22_zpsyqhovvss.png", "FireText"));
        frames.add(new FrameImage("/f23_zpsvtvw9iwf.png", "FireText"));
        frames.add(new FrameImage("/x_zpso2nwesqy.png", "FireText"));
        frames.add(new FrameImage("/f24_zpstppykfgb.png", "FireText"));
        frames.add(new FrameImage("/f25_zpsugldwarb.png", "FireText"));
        frames.add(new FrameImage("/f26_zpsano50lat.png", "FireText"));
        frames.add(new FrameImage("/f27_zpsvfj7urcp.png", "FireText"));
        frames.add(new FrameImage("/f28_zpsv5uy9nxe.png", "FireText"));
        frames.add(new FrameImage("/f29_zpswxjawojo.png", "FireText"));
        frames.add(new FrameImage("/f30_zpslasnxnce.png", "FireText"));
        frames.add(new FrameImage("/f31_zpseriyx6vf.png", "FireText"));
        frames.add(new FrameImage("/f32_zpsb2cay7qe.png", "FireText"));
        frames.add(new FrameImage("/f33_zpseqcdkvmg.png", "FireText"));
        frames.add(new FrameImage("/f34_zpsf3keexpq.png", "FireText"));
        frames.add(new FrameImage("/f35_zpsioeabqso.png", "FireText"));
        frames.add(new FrameImage("/f36_zpsqajnkp2h.png", "FireText"));
        frames.add(new FrameImage("/f37_zpsbxmsmzre.png", "FireText"));
        frames.add(new FrameImage("/f38_zpsoaeywxwy.png", "FireText"));
        return frames;
    }

    /**
     * Returns a raw list of Integer colours, nine framework constants followed by five parsed
     * values. Callers must cast the elements.
     */
    public static ArrayList getColorPalette() {
        ArrayList colorPalette = new ArrayList();
        colorPalette.add(Integer.valueOf(Color.WHITE));
        colorPalette.add(Integer.valueOf(Color.BLUE));
        colorPalette.add(Integer.valueOf(Color.BLACK));
        colorPalette.add(Integer.valueOf(Color.CYAN));
        colorPalette.add(Integer.valueOf(Color.GREEN));
        colorPalette.add(Integer.valueOf(Color.MAGENTA));
        colorPalette.add(Integer.valueOf(Color.RED));
        colorPalette.add(Integer.valueOf(Color.YELLOW));
        colorPalette.add(Integer.valueOf(Color.GRAY));
        // Color.parseColor reads eight hex digits as alpha, red, green and blue in that order, so
        // the first two digits set opacity.
        colorPalette.add(Integer.valueOf(Color.parseColor("#FFD500FF")));
        colorPalette.add(Integer.valueOf(Color.parseColor("#FF6600FF")));
        colorPalette.add(Integer.valueOf(Color.parseColor("#FFFF511F")));
        colorPalette.add(Integer.valueOf(Color.parseColor("#FFC6D530")));
        colorPalette.add(Integer.valueOf(Color.parseColor("#FFAD3434")));
        return colorPalette;
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * results half up. Example: density 1.5 and 3 dp give 4.5 + 0.5 = 5 px. Negative inputs
     * truncate toward zero instead.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Tabs 0 to 8 map to tab + 1. Any other value, including negatives, maps to 0.
     */
    public static int getIndexForTab2(int tab) {
        switch (tab) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            default:
                return 0;
        }
    }

    /**
     * Alternates between two flip animators using an X0/X1 token in the content description. A
     * missing or token-free description first gets X0 added, so the first call plays flip_x.
     */
    public static void flipXAnimation(Context c, View v) {
        if (v.getContentDescription() == null) {
            v.setContentDescription("X0");
        }

        if (!v.getContentDescription().toString().contains("X0")
                && !v.getContentDescription().toString().contains("X1")) {
            v.setContentDescription(v.getContentDescription().toString() + "X0");
        }

        AnimatorSet animation = null;
        if (v.getContentDescription().toString().contains("X0")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.flip_x);
        } else if (v.getContentDescription().toString().contains("X1")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.flip_x2);
        }
        if (animation == null) {
            return;
        }
        // The token is switched only after the animation starts, so the next call picks the other
        // animator. Example: "X0" plays flip_x and becomes "X1".
        animation.setTarget(v);
        animation.start();

        if (v.getContentDescription().toString().contains("X0")) {
            String replace = v.getContentDescription().toString().replace("X0", "X1");
            v.setContentDescription(replace);
        } else if (v.getContentDescription().toString().contains("X1")) {
            String replace = v.getContentDescription().toString().replace("X1", "X0");
            v.setContentDescription(replace);
        }
    }

    /**
     * Works the same way as the X flip with Y0/Y1 tokens and the flip_y animators. These tokens
     * are separate from the X and R tokens, so all three can live in one description.
     */
    public static void flipYAnimation(Context c, View v) {
        if (v.getContentDescription() == null) {
            v.setContentDescription("Y0");
        }
        if (!v.getContentDescription().toString().contains("Y0")
                && !v.getContentDescription().toString().contains("Y1")) {
            v.setContentDescription(v.getContentDescription().toString() + "Y0");
        }

        AnimatorSet animation = null;
        if (v.getContentDescription().toString().contains("Y0")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.flip_y);
        } else if (v.getContentDescription().toString().contains("Y1")) {
            animation = (AnimatorSet) AnimatorInflater.loadAnimator(c, R.animator.flip_y2);
        }
        if (animation == null) {
            return;
        }
        animation.setTarget(v);
        animation.start();

        if (v.getContentDescription().toString().contains("Y0")) {
            String rk = v.getContentDescription().toString().replace("Y0", "Y1");
            v.setContentDescription(rk);
        } else if (v.getContentDescription().toString().contains("Y1")) {
            String rk = v.getContentDescription().toString().replace("Y1", "Y0");
            v.setContentDescription(rk);
        }
    }

    /**
     * Sets the description to s when it is null, and otherwise appends s only when it is not
     * already contained. Example: "R0" plus "X0" becomes "R0X0", and adding "X0" again changes
     * nothing.
     */
    public static void addContentDescription(ImageView v, String s) {
        if (v.getContentDescription() == null) {
            v.setContentDescription(s);
        }

        if (!v.getContentDescription().toString().contains(s)) {
            v.setContentDescription(v.getContentDescription().toString() + s);
        }
    }

    /**
     * Returns null for a null or empty name. Otherwise it returns the subdirectory after trying to
     * create it. The mkdirs result is not checked, so the returned directory may not exist.
     */
    public static File getOrCreateDir(File externalFilesDir, String dirName) {
        if (TextUtils.isEmpty(dirName)) return null;
        File wdir = new File(externalFilesDir, dirName);
        prepareDirectory(wdir, false);
        return wdir;
    }

    /**
     * Returns null when either name is empty. Because dirName is non-empty past that check,
     * getOrCreateDir returns a non-null directory here.
     */
    public static File resolveFile(String dirName, String fileName, File externalFilesDir) {
        if (TextUtils.isEmpty(dirName) || TextUtils.isEmpty(fileName)) { return null;}
        File dir = getOrCreateDir(externalFilesDir, dirName);
        return new File(dir, fileName);
    }

    /**
     * Replaces any existing content of the file with the bytes. Returns false if opening, writing
     * or flushing throws IOException, and the stream is handed to closeQuietly in every case.
     */
    public static boolean writeMemToFile(File file, byte[] bytes) {
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            os.write(bytes);
            os.flush();
        } catch (IOException e) {
            return false;
        } finally {
            StreamUtils.closeQuietly(os);
        }
        return true;
    }

    /**
     * With cleanup, a plain file at the path is deleted first so the directory can be created.
     * Without cleanup, such a file stays and mkdirs does not create the directory.
     */
    public static void prepareDirectory(File dir, boolean cleanup) {
        if (cleanup && dir.exists() && !dir.isDirectory()) dir.delete();
        if (!dir.exists()) dir.mkdirs();
    }

    /**
     * Joins with colons. Null arguments appear as the text "null" through string concatenation.
     */
    public static String join(String param1, String param2, String param3) {
        return param1 + ":" + param2 + ":" + param3;
    }

    public static String join(String x0, String y0) {
        return x0 + ":" + y0;
    }

    /**
     * Returns true when the path does not exist. Otherwise it deletes children depth-first and
     * then the path itself, and returns true only if every deletion succeeded.
     */
    public static boolean deleteRecursive(File f) {
        boolean r = true;
        if (!f.exists()) { return r;}
        File[] dirs = f.listFiles();
        if (dirs != null) {
            for (File each : dirs) {
                // The recursive call comes before r in the expression, so later children are still
                // deleted after an earlier failure. A null entry counts as a failure.
                r = each != null && deleteRecursive(each) && r;
            }
        }
        // Deleting the path is tried even when a child failed. A directory that still has children
        // fails here and makes the result false.
        r = f.delete() && r;
        return r;
    }

}
