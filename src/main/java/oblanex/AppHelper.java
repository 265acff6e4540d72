/*
 * Groups static helpers with a set of one-line interface adapters. buildCollageLayouts returns a
 * fixed catalog of collage layouts for a given photo count. addRatingMenuItems appends two menu
 * entries unless PurchaseState.adsRemoved is set. getSimCountry reads a two-letter country code
 * from the telephony service, and getCustomTabsPackage picks a browser package that offers a
 * Custom Tabs service, keeping it in the static customTabsPackage field. The check* methods
 * validate indexes and throw with descriptive messages, building them through badPositionIndex. No
 * method depends on another being called first.
 */
package oblanex;

import app.callback.TaggedCallback;
import app.decode.ResultDelegate;
import com.bumptech.glide.load.engine.Resource;
import app.extraction.ExtractionConfig;
import app.frame2.FrameOption;
import app.frame2.SlotGrid;
import com.bumptech.glide.load.Options;
import app.provider.Provider2;
import app.task.MessageBuilder;
import app.ads2.AdReleasable;
import app.util.AdClockFactory;
import app.util.PendingResult;
import app.util.AppHelpers;
import app.util.Codec;
import app.util.Dispatcher;
import app.util.JsonValueCodec;
import app.util.Listener;
import app.util.PurchaseState;
import app.util.Sequencer;
import app.util.Strings;
import app.util.ValueCodec;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The class declares no instance fields, so each overridden method depends only on its arguments
 * and the three static instances below behave identically. Most of these overrides are identity
 * casts, pass-throughs or no-ops.
 */
public class AppHelper implements JsonValueCodec, ValueCodec, Provider2, Codec, Listener, ResultDelegate {

    public static SharedState sharedState;
    /**
     * Holds the package chosen by getCustomTabsPackage, and only that method writes it. The value
     * is returned only when non-null, so a lookup that found no package is repeated on the next
     * call instead of being remembered.
     */
    public static String customTabsPackage;
    /**
     * These are three separate objects of the same stateless class, so any of them can stand in
     * for another; they differ only in which static name a caller reaches them through.
     */
    public static final AppHelper instance = new AppHelper();
    public static final AppHelper sharedInstance = new AppHelper();
    /**
     * Created once when the class initializes and shared by every caller in the process through
     * the static final reference.
     */
    public static final Sequencer sequencer = new Sequencer(1);
    public static final Dispatcher dispatcher = new Dispatcher(1);
    public static final AppHelper defaultInstance = new AppHelper();

    /**
     * Does nothing when the interface invokes it, so any call through this listener has no effect
     * and no side effect.
     */
    @Override
    public void noOp() {

    }

    /**
     * The cast throws ClassCastException if the value is not a JSONObject. A null argument passes
     * the cast and comes back as null.
     */
    @Override
    public JSONObject fromJsonValue(Object JsonValue) {
        // No parsing or copying happens here: the same object reference is handed back, now typed
        // as JSONObject.
        return (JSONObject) JsonValue;
    }

    /**
     * Inverse of fromJsonValue. A JSONObject passed through toJsonValue and then fromJsonValue
     * comes back as the same reference.
     */
    @Override
    public Object toJsonValue(JSONObject value) {
        return value;
    }

    /**
     * Casts the value to AdReleasable and calls its release method. A value of any other type
     * fails with ClassCastException. A null value fails with NullPointerException when release is
     * called.
     */
    @Override
    public void releaseResource(Object value) {
        ((AdReleasable) value).release();
    }

    /**
     * Returns the Glide Resource it was given and ignores the Options, so this transformation step
     * leaves the loaded data unchanged.
     */
    @Override
    public Resource passThrough(Resource createPayload, Options loadOptions) {
        return createPayload;
    }

    /**
     * Builds a new ExtractionConfig on every call, so no two callers share or change one another's
     * default.
     */
    @Override
    public Object createDefault() {
        return new ExtractionConfig();
    }

    /**
     * Appends two entries to the caller's list, in this order, only while PurchaseState.adsRemoved
     * is false. When purchased, the list is left untouched. Nothing is removed either way.
     */
    public static void addRatingMenuItems(Activity activity, ArrayList<FrameOption> list) {
        if (!PurchaseState.adsRemoved) {
            // The activity is used only to look up the localized label strings. The drawable and
            // the label of each entry come from the app's resource table, and the two entries are
            // appended after whatever the list already holds.
            list.add(new FrameOption(com.atsdev.happybirthdayframes.R.drawable.hl_review, 3, activity.getString(com.atsdev.happybirthdayframes.R.string.Review)));
            list.add(new FrameOption(com.atsdev.happybirthdayframes.R.drawable.ico_gift, 4, activity.getString(com.atsdev.happybirthdayframes.R.string.MoreApp)));
        }
    }

    /**
     * Returns a new list of SlotGrid entries for a photo count. Inside each branch the list order
     * is exactly the order of the add calls. Any num outside 1 to 9 (including 0 and negatives)
     * matches no branch, and the caller gets an empty list, never null. Each SlotGrid is
     * constructed eagerly with the activity, so a call builds every layout for that count at once.
     */
    public static ArrayList<SlotGrid> buildCollageLayouts(Activity activity, int num) {
        // A fresh list is created on each call, so callers may modify or reorder the result
        // without affecting later calls.
        ArrayList<SlotGrid> colleageSlotModeResources = new ArrayList<>();
        // The branches are separate if statements rather than else-if. Because num holds one
        // value, at most one branch can run. Within each branch, every SlotGrid gets num as its
        // fifth argument and an int array with exactly num entries; a new entry must keep both in
        // step.
        if (num == 1) {
            colleageSlotModeResources.add(new SlotGrid(0, activity, com.atsdev.happybirthdayframes.R.layout.collage1, com.atsdev.happybirthdayframes.R.drawable.collage1_1, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(63, activity, com.atsdev.happybirthdayframes.R.layout.collage1a, com.atsdev.happybirthdayframes.R.drawable.collage1_2, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(64, activity, com.atsdev.happybirthdayframes.R.layout.collage1b, com.atsdev.happybirthdayframes.R.drawable.collage1_3, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(65, activity, com.atsdev.happybirthdayframes.R.layout.collage1c, com.atsdev.happybirthdayframes.R.drawable.collage1_4, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(120, activity, com.atsdev.happybirthdayframes.R.layout.collage1d, com.atsdev.happybirthdayframes.R.drawable.collage1_5, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(134, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_1, com.atsdev.happybirthdayframes.R.drawable.collage1g_1, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(135, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_2, com.atsdev.happybirthdayframes.R.drawable.collage1g_2, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(136, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_3, com.atsdev.happybirthdayframes.R.drawable.collage1g_3, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(137, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_4, com.atsdev.happybirthdayframes.R.drawable.collage1g_4, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(138, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_5, com.atsdev.happybirthdayframes.R.drawable.collage1g_5, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(139, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_6, com.atsdev.happybirthdayframes.R.drawable.collage1g_6, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(140, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_7, com.atsdev.happybirthdayframes.R.drawable.collage1g_7, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(141, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_8, com.atsdev.happybirthdayframes.R.drawable.collage1g_8, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(142, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_9, com.atsdev.happybirthdayframes.R.drawable.collage1g_9, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(143, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_10, com.atsdev.happybirthdayframes.R.drawable.collage1g_10, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(144, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_11, com.atsdev.happybirthdayframes.R.drawable.collage1g_11, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(145, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_12, com.atsdev.happybirthdayframes.R.drawable.collage1g_12, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(146, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_13, com.atsdev.happybirthdayframes.R.drawable.collage1g_13, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(147, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_14, com.atsdev.happybirthdayframes.R.drawable.collage1g_14, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(149, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_16, com.atsdev.happybirthdayframes.R.drawable.collage1g_16, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(150, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_17, com.atsdev.happybirthdayframes.R.drawable.collage1g_17, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(151, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_18, com.atsdev.happybirthdayframes.R.drawable.collage1g_18, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(152, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_19, com.atsdev.happybirthdayframes.R.drawable.collage1g_19, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(154, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_21, com.atsdev.happybirthdayframes.R.drawable.collage1g_21, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(155, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_22, com.atsdev.happybirthdayframes.R.drawable.collage1g_22, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(156, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_23, com.atsdev.happybirthdayframes.R.drawable.collage1g_23, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(158, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_25, com.atsdev.happybirthdayframes.R.drawable.collage1g_25, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(159, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_26, com.atsdev.happybirthdayframes.R.drawable.collage1g_26, 1, new int[]{1}));
            colleageSlotModeResources.add(new SlotGrid(160, activity, com.atsdev.happybirthdayframes.R.layout.collage1g_27, com.atsdev.happybirthdayframes.R.drawable.collage1g_27, 1, new int[]{1}));
        }
        // Two-photo layouts: 23 entries, each with a two-element array. The first argument is not
        // in ascending order within this branch (1010 is added before 1009), so the list position
        // and that value are independent of each other.
        if (num == 2) {
            colleageSlotModeResources.add(new SlotGrid(66, activity, com.atsdev.happybirthdayframes.R.layout.collage2a, com.atsdev.happybirthdayframes.R.drawable.collage2_1, 2, new int[]{3, 1}));
            colleageSlotModeResources.add(new SlotGrid(67, activity, com.atsdev.happybirthdayframes.R.layout.collage2b, com.atsdev.happybirthdayframes.R.drawable.collage2_2, 2, new int[]{3, 1}));
            colleageSlotModeResources.add(new SlotGrid(68, activity, com.atsdev.happybirthdayframes.R.layout.collage2c, com.atsdev.happybirthdayframes.R.drawable.collage2_3, 2, new int[]{3, 1}));
            colleageSlotModeResources.add(new SlotGrid(69, activity, com.atsdev.happybirthdayframes.R.layout.collage2d, com.atsdev.happybirthdayframes.R.drawable.collage2_4, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(70, activity, com.atsdev.happybirthdayframes.R.layout.collage2e, com.atsdev.happybirthdayframes.R.drawable.collage2_5, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(71, activity, com.atsdev.happybirthdayframes.R.layout.collage2f, com.atsdev.happybirthdayframes.R.drawable.collage2_6, 2, new int[]{3, 1}));
            colleageSlotModeResources.add(new SlotGrid(78, activity, com.atsdev.happybirthdayframes.R.layout.collage2g, com.atsdev.happybirthdayframes.R.drawable.collage2_7, 2, new int[]{2, 1}));
            colleageSlotModeResources.add(new SlotGrid(1, activity, com.atsdev.happybirthdayframes.R.layout.collage2, com.atsdev.happybirthdayframes.R.drawable.collage2_8, 2, new int[]{2, 2}));
            colleageSlotModeResources.add(new SlotGrid(11, activity, com.atsdev.happybirthdayframes.R.layout.collage12, com.atsdev.happybirthdayframes.R.drawable.collage2_9, 2, new int[]{2, 1}));
            colleageSlotModeResources.add(new SlotGrid(12, activity, com.atsdev.happybirthdayframes.R.layout.collage13, com.atsdev.happybirthdayframes.R.drawable.collage2_10, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(15, activity, com.atsdev.happybirthdayframes.R.layout.collage16, com.atsdev.happybirthdayframes.R.drawable.collage2_11, 2, new int[]{1, 1}));
            colleageSlotModeResources.add(new SlotGrid(24, activity, com.atsdev.happybirthdayframes.R.layout.collage25, com.atsdev.happybirthdayframes.R.drawable.collage2_12, 2, new int[]{1, 1}));
            colleageSlotModeResources.add(new SlotGrid(25, activity, com.atsdev.happybirthdayframes.R.layout.collage26, com.atsdev.happybirthdayframes.R.drawable.collage2_13, 2, new int[]{1, 1}));
            colleageSlotModeResources.add(new SlotGrid(1001, activity, com.atsdev.happybirthdayframes.R.layout.collage27, com.atsdev.happybirthdayframes.R.drawable.collage2_14, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1002, activity, com.atsdev.happybirthdayframes.R.layout.collage28, com.atsdev.happybirthdayframes.R.drawable.collage2_15, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1003, activity, com.atsdev.happybirthdayframes.R.layout.collage29, com.atsdev.happybirthdayframes.R.drawable.collage2_16, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1004, activity, com.atsdev.happybirthdayframes.R.layout.collage30, com.atsdev.happybirthdayframes.R.drawable.collage2_17, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1005, activity, com.atsdev.happybirthdayframes.R.layout.collage31, com.atsdev.happybirthdayframes.R.drawable.collage2_18, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(1006, activity, com.atsdev.happybirthdayframes.R.layout.collage32, com.atsdev.happybirthdayframes.R.drawable.collage2_19, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(1007, activity, com.atsdev.happybirthdayframes.R.layout.collage33, com.atsdev.happybirthdayframes.R.drawable.collage2_20, 2, new int[]{1, 2}));
            colleageSlotModeResources.add(new SlotGrid(1008, activity, com.atsdev.happybirthdayframes.R.layout.collage34, com.atsdev.happybirthdayframes.R.drawable.collage2_21, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1010, activity, com.atsdev.happybirthdayframes.R.layout.collage34b, com.atsdev.happybirthdayframes.R.drawable.collage2_22, 2, new int[]{1, 3}));
            colleageSlotModeResources.add(new SlotGrid(1009, activity, com.atsdev.happybirthdayframes.R.layout.collage34a, com.atsdev.happybirthdayframes.R.drawable.collage2_23, 2, new int[]{1, 3}));
        }
        // Three-photo layouts: 29 entries, each with a three-element array. The single-photo
        // branch above also has 29 entries, all with the array {1}.
        if (num == 3) {
            colleageSlotModeResources.add(new SlotGrid(72, activity, com.atsdev.happybirthdayframes.R.layout.collage3a, com.atsdev.happybirthdayframes.R.drawable.collage3_1, 3, new int[]{3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(73, activity, com.atsdev.happybirthdayframes.R.layout.collage3b, com.atsdev.happybirthdayframes.R.drawable.collage3_2, 3, new int[]{1, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(74, activity, com.atsdev.happybirthdayframes.R.layout.collage3c, com.atsdev.happybirthdayframes.R.drawable.collage3_3, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(75, activity, com.atsdev.happybirthdayframes.R.layout.collage3d, com.atsdev.happybirthdayframes.R.drawable.collage3_4, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(76, activity, com.atsdev.happybirthdayframes.R.layout.collage3e, com.atsdev.happybirthdayframes.R.drawable.collage3_5, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(77, activity, com.atsdev.happybirthdayframes.R.layout.collage3f, com.atsdev.happybirthdayframes.R.drawable.collage3_6, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(2, activity, com.atsdev.happybirthdayframes.R.layout.collage3, com.atsdev.happybirthdayframes.R.drawable.collage3_7, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(125, activity, com.atsdev.happybirthdayframes.R.layout.collage3a1, com.atsdev.happybirthdayframes.R.drawable.collage3_21, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(126, activity, com.atsdev.happybirthdayframes.R.layout.collage3a2, com.atsdev.happybirthdayframes.R.drawable.collage3_22, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(127, activity, com.atsdev.happybirthdayframes.R.layout.collage3a3, com.atsdev.happybirthdayframes.R.drawable.collage3_23, 3, new int[]{2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(4, activity, com.atsdev.happybirthdayframes.R.layout.collage5, com.atsdev.happybirthdayframes.R.drawable.collage3_8, 3, new int[]{2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(6, activity, com.atsdev.happybirthdayframes.R.layout.collage7, com.atsdev.happybirthdayframes.R.drawable.collage3_9, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(129, activity, com.atsdev.happybirthdayframes.R.layout.collage7a, com.atsdev.happybirthdayframes.R.drawable.collage3_28, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(16, activity, com.atsdev.happybirthdayframes.R.layout.collage17, com.atsdev.happybirthdayframes.R.drawable.collage3_10, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(122, activity, com.atsdev.happybirthdayframes.R.layout.collage17a, com.atsdev.happybirthdayframes.R.drawable.collage3_24, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(123, activity, com.atsdev.happybirthdayframes.R.layout.collage17b, com.atsdev.happybirthdayframes.R.drawable.collage3_25, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(124, activity, com.atsdev.happybirthdayframes.R.layout.collage17c, com.atsdev.happybirthdayframes.R.drawable.collage3_26, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(128, activity, com.atsdev.happybirthdayframes.R.layout.collage17d, com.atsdev.happybirthdayframes.R.drawable.collage3_27, 3, new int[]{1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(18, activity, com.atsdev.happybirthdayframes.R.layout.collage19, com.atsdev.happybirthdayframes.R.drawable.collage3_11, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(19, activity, com.atsdev.happybirthdayframes.R.layout.collage20, com.atsdev.happybirthdayframes.R.drawable.collage3_12, 3, new int[]{2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(34, activity, com.atsdev.happybirthdayframes.R.layout.collage35, com.atsdev.happybirthdayframes.R.drawable.collage3_13, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(35, activity, com.atsdev.happybirthdayframes.R.layout.collage36, com.atsdev.happybirthdayframes.R.drawable.collage3_14, 3, new int[]{2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(36, activity, com.atsdev.happybirthdayframes.R.layout.collage37, com.atsdev.happybirthdayframes.R.drawable.collage3_15, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(37, activity, com.atsdev.happybirthdayframes.R.layout.collage38, com.atsdev.happybirthdayframes.R.drawable.collage3_16, 3, new int[]{2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(38, activity, com.atsdev.happybirthdayframes.R.layout.collage39, com.atsdev.happybirthdayframes.R.drawable.collage3_17, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(62, activity, com.atsdev.happybirthdayframes.R.layout.collage63, com.atsdev.happybirthdayframes.R.drawable.collage3_20, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(130, activity, com.atsdev.happybirthdayframes.R.layout.collage63a, com.atsdev.happybirthdayframes.R.drawable.collage3_29, 3, new int[]{1, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(60, activity, com.atsdev.happybirthdayframes.R.layout.collage61, com.atsdev.happybirthdayframes.R.drawable.collage3_18, 3, new int[]{3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(61, activity, com.atsdev.happybirthdayframes.R.layout.collage62, com.atsdev.happybirthdayframes.R.drawable.collage3_19, 3, new int[]{3, 3, 3}));
        }
        // Four-photo layouts: 20 entries, each with four array elements and the count argument 4.
        if (num == 4) {
            colleageSlotModeResources.add(new SlotGrid(5, activity, com.atsdev.happybirthdayframes.R.layout.collage6, com.atsdev.happybirthdayframes.R.drawable.collage4_2, 4, new int[]{2, 2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(7, activity, com.atsdev.happybirthdayframes.R.layout.collage8, com.atsdev.happybirthdayframes.R.drawable.collage4_3, 4, new int[]{3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(8, activity, com.atsdev.happybirthdayframes.R.layout.collage9, com.atsdev.happybirthdayframes.R.drawable.collage4_4, 4, new int[]{2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(131, activity, com.atsdev.happybirthdayframes.R.layout.collage9a, com.atsdev.happybirthdayframes.R.drawable.collage4_20, 4, new int[]{2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(20, activity, com.atsdev.happybirthdayframes.R.layout.collage21, com.atsdev.happybirthdayframes.R.drawable.collage4_6, 4, new int[]{1, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(21, activity, com.atsdev.happybirthdayframes.R.layout.collage22, com.atsdev.happybirthdayframes.R.drawable.collage4_7, 4, new int[]{3, 3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(3, activity, com.atsdev.happybirthdayframes.R.layout.collage4, com.atsdev.happybirthdayframes.R.drawable.collage4_1, 4, new int[]{2, 2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(17, activity, com.atsdev.happybirthdayframes.R.layout.collage18, com.atsdev.happybirthdayframes.R.drawable.collage4_5, 4, new int[]{1, 1, 1, 1}));
            colleageSlotModeResources.add(new SlotGrid(39, activity, com.atsdev.happybirthdayframes.R.layout.collage40, com.atsdev.happybirthdayframes.R.drawable.collage4_8, 4, new int[]{1, 3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(40, activity, com.atsdev.happybirthdayframes.R.layout.collage41, com.atsdev.happybirthdayframes.R.drawable.collage4_9, 4, new int[]{2, 3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(42, activity, com.atsdev.happybirthdayframes.R.layout.collage43, com.atsdev.happybirthdayframes.R.drawable.collage4_10, 4, new int[]{3, 2, 2, 3}));
            colleageSlotModeResources.add(new SlotGrid(43, activity, com.atsdev.happybirthdayframes.R.layout.collage44, com.atsdev.happybirthdayframes.R.drawable.collage4_11, 4, new int[]{2, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(48, activity, com.atsdev.happybirthdayframes.R.layout.collage49, com.atsdev.happybirthdayframes.R.drawable.collage4_12, 4, new int[]{2, 2, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(49, activity, com.atsdev.happybirthdayframes.R.layout.collage50, com.atsdev.happybirthdayframes.R.drawable.collage4_13, 4, new int[]{2, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(50, activity, com.atsdev.happybirthdayframes.R.layout.collage51, com.atsdev.happybirthdayframes.R.drawable.collage4_14, 4, new int[]{3, 3, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(51, activity, com.atsdev.happybirthdayframes.R.layout.collage52, com.atsdev.happybirthdayframes.R.drawable.collage4_15, 4, new int[]{2, 3, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(56, activity, com.atsdev.happybirthdayframes.R.layout.collage57, com.atsdev.happybirthdayframes.R.drawable.collage4_16, 4, new int[]{3, 2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(57, activity, com.atsdev.happybirthdayframes.R.layout.collage58, com.atsdev.happybirthdayframes.R.drawable.collage4_17, 4, new int[]{2, 1, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(58, activity, com.atsdev.happybirthdayframes.R.layout.collage59, com.atsdev.happybirthdayframes.R.drawable.collage4_18, 4, new int[]{1, 2, 2, 3}));
            colleageSlotModeResources.add(new SlotGrid(59, activity, com.atsdev.happybirthdayframes.R.layout.collage60, com.atsdev.happybirthdayframes.R.drawable.collage4_19, 4, new int[]{2, 3, 1, 2}));
        }
        // Five-photo layouts: 15 entries. Several adjacent entries share the same array, for
        // example {2, 2, 3, 3, 3} on the first two.
        if (num == 5) {
            colleageSlotModeResources.add(new SlotGrid(9, activity, com.atsdev.happybirthdayframes.R.layout.collage10, com.atsdev.happybirthdayframes.R.drawable.collage5_1, 5, new int[]{2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(133, activity, com.atsdev.happybirthdayframes.R.layout.collage10a, com.atsdev.happybirthdayframes.R.drawable.collage5_14, 5, new int[]{2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(10, activity, com.atsdev.happybirthdayframes.R.layout.collage11, com.atsdev.happybirthdayframes.R.drawable.collage5_2, 5, new int[]{3, 3, 3, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(132, activity, com.atsdev.happybirthdayframes.R.layout.collage11a, com.atsdev.happybirthdayframes.R.drawable.collage5_15, 5, new int[]{3, 3, 3, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(22, activity, com.atsdev.happybirthdayframes.R.layout.collage23, com.atsdev.happybirthdayframes.R.drawable.collage5_3, 5, new int[]{2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(23, activity, com.atsdev.happybirthdayframes.R.layout.collage24, com.atsdev.happybirthdayframes.R.drawable.collage5_4, 5, new int[]{3, 3, 3, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(41, activity, com.atsdev.happybirthdayframes.R.layout.collage42, com.atsdev.happybirthdayframes.R.drawable.collage5_5, 5, new int[]{3, 3, 3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(44, activity, com.atsdev.happybirthdayframes.R.layout.collage45, com.atsdev.happybirthdayframes.R.drawable.collage5_6, 5, new int[]{3, 3, 2, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(45, activity, com.atsdev.happybirthdayframes.R.layout.collage46, com.atsdev.happybirthdayframes.R.drawable.collage5_7, 5, new int[]{2, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(46, activity, com.atsdev.happybirthdayframes.R.layout.collage47, com.atsdev.happybirthdayframes.R.drawable.collage5_8, 5, new int[]{3, 3, 2, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(47, activity, com.atsdev.happybirthdayframes.R.layout.collage48, com.atsdev.happybirthdayframes.R.drawable.collage5_9, 5, new int[]{3, 3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(116, activity, com.atsdev.happybirthdayframes.R.layout.collage111, com.atsdev.happybirthdayframes.R.drawable.collage5_10, 5, new int[]{3, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(117, activity, com.atsdev.happybirthdayframes.R.layout.collage112, com.atsdev.happybirthdayframes.R.drawable.collage5_11, 5, new int[]{3, 3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(118, activity, com.atsdev.happybirthdayframes.R.layout.collage113, com.atsdev.happybirthdayframes.R.drawable.collage5_12, 5, new int[]{2, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(119, activity, com.atsdev.happybirthdayframes.R.layout.collage114, com.atsdev.happybirthdayframes.R.drawable.collage5_13, 5, new int[]{3, 3, 3, 3, 2}));
        }
        // Six-photo layouts: 17 entries, each with a six-element array.
        if (num == 6) {
            colleageSlotModeResources.add(new SlotGrid(13, activity, com.atsdev.happybirthdayframes.R.layout.collage14, com.atsdev.happybirthdayframes.R.drawable.collage6_1, 6, new int[]{3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(14, activity, com.atsdev.happybirthdayframes.R.layout.collage15, com.atsdev.happybirthdayframes.R.drawable.collage6_2, 6, new int[]{3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(52, activity, com.atsdev.happybirthdayframes.R.layout.collage53, com.atsdev.happybirthdayframes.R.drawable.collage6_3, 6, new int[]{3, 3, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(53, activity, com.atsdev.happybirthdayframes.R.layout.collage54, com.atsdev.happybirthdayframes.R.drawable.collage6_4, 6, new int[]{2, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(54, activity, com.atsdev.happybirthdayframes.R.layout.collage55, com.atsdev.happybirthdayframes.R.drawable.collage6_5, 6, new int[]{3, 3, 3, 2, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(55, activity, com.atsdev.happybirthdayframes.R.layout.collage56, com.atsdev.happybirthdayframes.R.drawable.collage6_6, 6, new int[]{3, 3, 3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(79, activity, com.atsdev.happybirthdayframes.R.layout.collage64, com.atsdev.happybirthdayframes.R.drawable.collage6_7, 6, new int[]{2, 2, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(80, activity, com.atsdev.happybirthdayframes.R.layout.collage65, com.atsdev.happybirthdayframes.R.drawable.collage6_8, 6, new int[]{3, 3, 3, 3, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(81, activity, com.atsdev.happybirthdayframes.R.layout.collage66, com.atsdev.happybirthdayframes.R.drawable.collage6_9, 6, new int[]{2, 3, 3, 2, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(82, activity, com.atsdev.happybirthdayframes.R.layout.collage67, com.atsdev.happybirthdayframes.R.drawable.collage6_10, 6, new int[]{3, 3, 2, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(83, activity, com.atsdev.happybirthdayframes.R.layout.collage68, com.atsdev.happybirthdayframes.R.drawable.collage6_11, 6, new int[]{1, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(84, activity, com.atsdev.happybirthdayframes.R.layout.collage69, com.atsdev.happybirthdayframes.R.drawable.collage6_12, 6, new int[]{3, 3, 3, 3, 1, 3}));
            colleageSlotModeResources.add(new SlotGrid(85, activity, com.atsdev.happybirthdayframes.R.layout.collage70, com.atsdev.happybirthdayframes.R.drawable.collage6_13, 6, new int[]{2, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(86, activity, com.atsdev.happybirthdayframes.R.layout.collage71, com.atsdev.happybirthdayframes.R.drawable.collage6_14, 6, new int[]{1, 2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(87, activity, com.atsdev.happybirthdayframes.R.layout.collage72, com.atsdev.happybirthdayframes.R.drawable.collage6_15, 6, new int[]{3, 3, 3, 2, 2, 1}));
            colleageSlotModeResources.add(new SlotGrid(88, activity, com.atsdev.happybirthdayframes.R.layout.collage73, com.atsdev.happybirthdayframes.R.drawable.collage6_16, 6, new int[]{3, 3, 3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(89, activity, com.atsdev.happybirthdayframes.R.layout.collage74, com.atsdev.happybirthdayframes.R.drawable.collage6_17, 6, new int[]{2, 3, 3, 3, 3, 3}));
        }
        // Seven-photo layouts: 9 entries. The last three all use an array of seven 3s.
        if (num == 7) {
            colleageSlotModeResources.add(new SlotGrid(90, activity, com.atsdev.happybirthdayframes.R.layout.collage75, com.atsdev.happybirthdayframes.R.drawable.collage7_1, 7, new int[]{2, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(91, activity, com.atsdev.happybirthdayframes.R.layout.collage76, com.atsdev.happybirthdayframes.R.drawable.collage7_2, 7, new int[]{3, 3, 3, 3, 3, 3, 2}));
            colleageSlotModeResources.add(new SlotGrid(92, activity, com.atsdev.happybirthdayframes.R.layout.collage77, com.atsdev.happybirthdayframes.R.drawable.collage7_3, 7, new int[]{3, 3, 3, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(93, activity, com.atsdev.happybirthdayframes.R.layout.collage78, com.atsdev.happybirthdayframes.R.drawable.collage7_4, 7, new int[]{1, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(94, activity, com.atsdev.happybirthdayframes.R.layout.collage79, com.atsdev.happybirthdayframes.R.drawable.collage7_5, 7, new int[]{3, 3, 3, 1, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(95, activity, com.atsdev.happybirthdayframes.R.layout.collage80, com.atsdev.happybirthdayframes.R.drawable.collage7_6, 7, new int[]{3, 3, 3, 3, 3, 3, 1}));
            colleageSlotModeResources.add(new SlotGrid(96, activity, com.atsdev.happybirthdayframes.R.layout.collage81, com.atsdev.happybirthdayframes.R.drawable.collage7_7, 7, new int[]{3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(97, activity, com.atsdev.happybirthdayframes.R.layout.collage82, com.atsdev.happybirthdayframes.R.drawable.collage7_8, 7, new int[]{3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(98, activity, com.atsdev.happybirthdayframes.R.layout.collage83, com.atsdev.happybirthdayframes.R.drawable.collage7_9, 7, new int[]{3, 3, 3, 3, 3, 3, 3}));
        }
        // Eight-photo layouts: 10 entries, each with an eight-element array and the count argument
        // 8.
        if (num == 8) {
            colleageSlotModeResources.add(new SlotGrid(99, activity, com.atsdev.happybirthdayframes.R.layout.collage84, com.atsdev.happybirthdayframes.R.drawable.collage8_1, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(100, activity, com.atsdev.happybirthdayframes.R.layout.collage85, com.atsdev.happybirthdayframes.R.drawable.collage8_2, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(101, activity, com.atsdev.happybirthdayframes.R.layout.collage86, com.atsdev.happybirthdayframes.R.drawable.collage8_3, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(102, activity, com.atsdev.happybirthdayframes.R.layout.collage87, com.atsdev.happybirthdayframes.R.drawable.collage8_4, 8, new int[]{3, 3, 3, 2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(103, activity, com.atsdev.happybirthdayframes.R.layout.collage88, com.atsdev.happybirthdayframes.R.drawable.collage8_5, 8, new int[]{3, 3, 3, 2, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(104, activity, com.atsdev.happybirthdayframes.R.layout.collage89, com.atsdev.happybirthdayframes.R.drawable.collage8_6, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(105, activity, com.atsdev.happybirthdayframes.R.layout.collage90, com.atsdev.happybirthdayframes.R.drawable.collage8_7, 8, new int[]{3, 3, 3, 2, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(106, activity, com.atsdev.happybirthdayframes.R.layout.collage91, com.atsdev.happybirthdayframes.R.drawable.collage8_8, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(107, activity, com.atsdev.happybirthdayframes.R.layout.collage92, com.atsdev.happybirthdayframes.R.drawable.collage8_9, 8, new int[]{3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(115, activity, com.atsdev.happybirthdayframes.R.layout.collage100, com.atsdev.happybirthdayframes.R.drawable.collage8_10, 8, new int[]{3, 3, 3, 3, 2, 3, 3, 3}));
        }
        // Nine-photo layouts: 7 entries, the largest photo count this method handles. A request
        // for 10 or more returns an empty list.
        if (num == 9) {
            colleageSlotModeResources.add(new SlotGrid(108, activity, com.atsdev.happybirthdayframes.R.layout.collage93, com.atsdev.happybirthdayframes.R.drawable.collage9_1, 9, new int[]{3, 3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(109, activity, com.atsdev.happybirthdayframes.R.layout.collage94, com.atsdev.happybirthdayframes.R.drawable.collage9_2, 9, new int[]{3, 3, 3, 2, 2, 2, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(110, activity, com.atsdev.happybirthdayframes.R.layout.collage95, com.atsdev.happybirthdayframes.R.drawable.collage9_3, 9, new int[]{3, 3, 3, 2, 2, 2, 2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(111, activity, com.atsdev.happybirthdayframes.R.layout.collage96, com.atsdev.happybirthdayframes.R.drawable.collage9_4, 9, new int[]{2, 3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(112, activity, com.atsdev.happybirthdayframes.R.layout.collage97, com.atsdev.happybirthdayframes.R.drawable.collage9_5, 9, new int[]{2, 2, 3, 3, 3, 2, 2, 2, 2}));
            colleageSlotModeResources.add(new SlotGrid(113, activity, com.atsdev.happybirthdayframes.R.layout.collage98, com.atsdev.happybirthdayframes.R.drawable.collage9_6, 9, new int[]{3, 3, 3, 3, 3, 3, 3, 3, 3}));
            colleageSlotModeResources.add(new SlotGrid(114, activity, com.atsdev.happybirthdayframes.R.layout.collage99, com.atsdev.happybirthdayframes.R.drawable.collage9_7, 9, new int[]{3, 3, 3, 2, 3, 3, 3, 3, 3}));
        }
        // Holds the entries of the single matching branch, or nothing when num matched no branch.
        return colleageSlotModeResources;
    }

    /**
     * Returns a lower-case two-letter country code, or null when none can be read. The SIM's
     * country is preferred; the network's country is the fallback; null is returned if neither
     * gives a two-letter value.
     */
    public static String getSimCountry(Context context) {
        try {
            // "phone" is the platform's telephony service key. If the lookup returns null, the
            // next line throws NullPointerException, which the catch below turns into a null
            // result.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String simCountryIso = telephonyManager.getSimCountryIso();
            // The length check rejects both empty strings and values that are not two-letter
            // codes; such a value falls through to the network lookup instead of being returned.
            if (simCountryIso != null && simCountryIso.length() == 2) {
                // Locale.US keeps the lower-casing free of locale-specific rules, so the result
                // does not depend on the device's language setting.
                return simCountryIso.toLowerCase(Locale.US);
            }
            // On CDMA phones the network country is not consulted, so a CDMA device without a
            // usable SIM country returns null here.
            if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    return networkCountryIso.toLowerCase(Locale.US);
                }
            }
            // Reached when neither source gave a two-letter code, for example a missing SIM on a
            // CDMA device.
            return null;
        } catch (Exception e) {
            // Any failure, such as a missing service or a platform exception, is reported as null,
            // the same as "no country known". Callers cannot tell the two cases apart.
            return null;
        }
    }

    /**
     * Picks one browser package that both handles a generic VIEW intent for a web URL and exposes
     * the Custom Tabs service. With one candidate, that candidate wins. With several, the system
     * default handler wins if it is a candidate and no specialized handler matched; otherwise a
     * fixed preference list is tried. The result is null if nothing qualifies.
     */
    public static String getCustomTabsPackage(Context context) {
        // Reading the field once means the method's later steps start from null: everything after
        // the early return runs only when no package was cached.
        String cachedPackage = customTabsPackage;
        if (cachedPackage != null) {
            return cachedPackage;
        }
        PackageManager packageManager = context.getPackageManager();
        // The URL only makes the package manager list general-purpose browsers. Its host is never
        // contacted.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
        // The default resolver may return a chooser or null when no default is set. A null stays
        // null here, and the later TextUtils.isEmpty check then skips the default-handler branch.
        String defaultHandlerPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;
        // Flag 0 returns all activities that can handle the intent, not just the default, so every
        // installed browser is a potential candidate.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        ArrayList arrayList = new ArrayList();
        // A browser becomes a candidate only if the same package also resolves a service for the
        // Custom Tabs action. The list keeps candidates in the order the package manager returned
        // them.
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            // The service intent is pinned to one package with setPackage, so a service found here
            // always belongs to the browser being checked, not to another app.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                arrayList.add(resolveInfo.activityInfo.packageName);
            }
        }
        // With no candidates the field is reset to null and null is returned. It stays null, so
        // the next call runs the whole lookup again.
        if (arrayList.isEmpty()) {
            customTabsPackage = null;
        } else {
            // A single candidate is taken as-is, without asking whether it is the default handler.
            if (arrayList.size() == 1) {
                customTabsPackage = (String) arrayList.get(0);
            } else {
                // Set only when the default handler is chosen. It lets that choice return at once,
                // skipping the fixed preference list below.
                boolean returnDefault = false;
                // Without a known default handler, the choice goes straight to the preference
                // list.
                if (!TextUtils.isEmpty(defaultHandlerPackage)) {
                    // A specialized handler for the URL skips the default handler and falls back to Chrome
                    boolean hasSpecializedHandler = false;
                    try {
                        PackageManager handlerPackageManager = context.getPackageManager();
                        // GET_RESOLVED_FILTER asks the platform to fill in each ResolveInfo's
                        // filter field, which the loop below reads to find host- and path-specific
                        // handlers.
                        List<ResolveInfo> handlers = handlerPackageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
                        if (handlers != null && handlers.size() != 0) {
                            Iterator<ResolveInfo> it = handlers.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                ResolveInfo handler = it.next();
                                IntentFilter intentFilter = handler.filter;
                                // A handler counts as specialized only if its filter names at
                                // least one data authority and at least one data path, and it
                                // carries activity info. A filter matching only by scheme does not
                                // count. The first such handler ends the loop.
                                if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && handler.activityInfo != null) {
                                    hasSpecializedHandler = true;
                                    break;
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A runtime failure while listing handlers is logged and then treated as
                        // "no specialized handler", so the default handler can still be chosen.
                        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
                    }
                    // The default is used only if it is itself a Custom Tabs candidate. For
                    // example, a default browser without the service falls through to the
                    // preference list even when no specialized handler exists.
                    if (!hasSpecializedHandler && arrayList.contains(defaultHandlerPackage)) {
                        customTabsPackage = defaultHandlerPackage;
                        returnDefault = true;
                    }
                    // The chosen default was already written to the cache field, so returning it
                    // here also caches it for later calls.
                    if (returnDefault) {
                        return customTabsPackage;
                    }
                }
                // Package names are tried in this fixed order and the first one that is a
                // candidate wins. If none of the four is present, the field keeps the null it had
                // on entry and the method returns null, even though other candidates exist.
                if (arrayList.contains("com.android.chrome")) {
                    customTabsPackage = "com.android.chrome";
                } else if (arrayList.contains("com.chrome.beta")) {
                    customTabsPackage = "com.chrome.beta";
                } else if (arrayList.contains("com.chrome.dev")) {
                    customTabsPackage = "com.chrome.dev";
                } else if (arrayList.contains("com.google.android.apps.chrome")) {
                    customTabsPackage = "com.google.android.apps.chrome";
                }
            }
        }
        // Returns the value that was just computed and stored; a null result is not cached as
        // "none found".
        return customTabsPackage;
    }

    /**
     * Accepts index in the range 0 to size minus 1. Anything else throws
     * IndexOutOfBoundsException, except a non-negative index with a negative size, which throws
     * IllegalArgumentException. With size 0 no index is valid.
     */
    public static void checkElementIndex(int index, int size) {
        // The fast path needs no message building, so a valid index causes no formatting work.
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A negative index is reported first, even if size is also negative. For example, index -1
        // with size -2 yields the "must not be negative" message, not the negative-size error.
        if (index >= 0) {
            // Reached only when index is non-negative and not below size. With index 0 and size
            // -1, size is the real fault, so an IllegalArgumentException is thrown instead of an
            // index error.
            if (size < 0) {
                throw new IllegalArgumentException(MessageBuilder.concatWithIndex("negative size: ", size));
            }
            // With index 5 and size 3, both are non-negative and index is not below size, so this
            // "must be less than size" pattern is chosen.
            message = Strings.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Position indexes may equal size, marking the slot just past the last element. With size 3,
     * positions 0 through 3 pass and 4 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        // Message building is left to badPositionIndex, so a negative size with a non-negative
        // index surfaces there as IllegalArgumentException, not as IndexOutOfBoundsException.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Validates a range from start to end in which both ends are position indexes (0 to size
     * inclusive) and end is not before start. An empty range with start equal to end is valid,
     * even at size.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        // The three conditions together cover every invalid case. start not negative and end not
        // below start make end not negative, and end not above size makes start not above size as
        // well.
        if (start < 0 || end < start || end > size) {
            // Blames the first faulty bound. A bad start is reported first, then a bad end, and
            // only when both lie within 0 to size is the order itself reported. For example, start
            // 2, end 1, size 5 gives the "end index must not be less than start index" message,
            // while start 2, end 7, size 5 reports the end index.
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Strings.format("end index (%s) must not be less than start index (%s)", end, start)
                    : badPositionIndex(end, size, "end index")
                    : badPositionIndex(start, size, "start index"));
        }
    }

    /**
     * Builds the message for a position outside 0 to size, labelled with desc. Although it
     * normally returns a string, it throws IllegalArgumentException when index is non-negative and
     * size is negative, so callers building an exception message can get a different exception
     * instead.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        // A negative index is reported regardless of size, which keeps the precedence the same as
        // in checkElementIndex.
        if (index < 0) {
            return Strings.format("%s (%s) must not be negative", desc, index);
        }
        // Reached with a non-negative index. For example, checkPositionIndexes(0, 0, -1) fails on
        // end greater than size, treats start as the faulty bound because 0 is greater than -1,
        // and arrives here, so it throws IllegalArgumentException.
        if (size < 0) {
            throw new IllegalArgumentException(MessageBuilder.concatWithIndex("negative size: ", size));
        }
        // The remaining case: index is non-negative but greater than a non-negative size, such as
        // index 4 with size 3.
        return Strings.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Registers a TaggedCallback carrying the given string on the pending result. The callback
     * runs on the executor taken from AdClockFactory, not on the calling thread.
     */
    public static void attachCallback(PendingResult adDebugConfig, String str) {
        // A new callback object is created on each call, so calling this twice with the same
        // arguments registers two callbacks.
        AppHelpers.addCallback(adDebugConfig, new TaggedCallback(str, 2), AdClockFactory.executor);
    }
}
