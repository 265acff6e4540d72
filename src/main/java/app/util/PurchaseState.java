/*
 * The two flags are static, so every screen reads the same values for the life of the process.
 * Each setter sets the flag in memory and then commits it to the default shared preferences, which
 * lets the purchase be loaded again on the next start. Each category method builds a new list of
 * three asset paths on every call, so a caller can change its list without touching anyone else's.
 * getSlotLayouts shares one attach listener across all blur layouts, so a picture moves between
 * them as they replace one another on screen.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import app.frame2.FrameImage;
import app.frame2.SlotGrid;

import com.atsdev.happybirthdayframes.R;

import oblanex.AppHelper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The two purchase flags, loaded by MainActivity from prefs "r02521" (ads removed) and "f5644"
 * (all content unlocked), and the sticker lists of the premium categories.
 */
public final class PurchaseState {
    /**
     * Only set to true in this class; no method here clears either flag.
     */
    public static boolean adsRemoved;
    public static boolean allContentUnlocked;

    /**
     * commit writes synchronously, so the value is stored when this method returns; the memory
     * flag is set first and holds even if the write fails.
     */
    public static void setAdsRemoved(Context context) {
        adsRemoved = true;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("r02521", true).commit();
    }

    public static void setAllUnlocked(Context context) {
        allContentUnlocked = true;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("f5644", true).commit();
    }

    /**
     * Raw list whose elements are FrameImage, with paths that follow the pattern
     * Folder/name1..3.png.
     */
    public static ArrayList arrowPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Arrow/arrow1.png"));
        photos.add(new FrameImage("Arrow/arrow2.png"));
        photos.add(new FrameImage("Arrow/arrow3.png"));
        return photos;
    }

    public static ArrayList feelPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Feel/feel1.png"));
        photos.add(new FrameImage("Feel/feel2.png"));
        photos.add(new FrameImage("Feel/feel3.png"));
        return photos;
    }

    public static ArrayList chatPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Chat/chat1.png"));
        photos.add(new FrameImage("Chat/chat2.png"));
        photos.add(new FrameImage("Chat/chat3.png"));
        return photos;
    }

    public static ArrayList tagPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Tag/tag1.png"));
        photos.add(new FrameImage("Tag/tag2.png"));
        photos.add(new FrameImage("Tag/tag3.png"));
        return photos;
    }

    public static ArrayList tracePhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Trace/trace1.png"));
        photos.add(new FrameImage("Trace/trace2.png"));
        photos.add(new FrameImage("Trace/trace3.png"));
        return photos;
    }

    public static ArrayList flowerPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Flower/flower1.png"));
        photos.add(new FrameImage("Flower/flower2.png"));
        photos.add(new FrameImage("Flower/flower3.png"));
        return photos;
    }

    public static ArrayList valentinePhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Valentine/valentine1.png"));
        photos.add(new FrameImage("Valentine/valentine2.png"));
        photos.add(new FrameImage("Valentine/valentine3.png"));
        return photos;
    }

    public static ArrayList lovePhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Love/love1.png"));
        photos.add(new FrameImage("Love/love2.png"));
        photos.add(new FrameImage("Love/love3.png"));
        return photos;
    }

    public static ArrayList stuffedToyPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("StuffedToy/stuffedtoy1.png"));
        photos.add(new FrameImage("StuffedToy/stuffedtoy2.png"));
        photos.add(new FrameImage("StuffedToy/stuffedtoy3.png"));
        return photos;
    }

    public static ArrayList androidEmojiPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("AndroidEmoji/androidemoji1.png"));
        photos.add(new FrameImage("AndroidEmoji/androidemoji2.png"));
        photos.add(new FrameImage("AndroidEmoji/androidemoji3.png"));
        return photos;
    }

    public static ArrayList emoji1Photos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Emoji1/emoji1.png"));
        photos.add(new FrameImage("Emoji1/emoji2.png"));
        photos.add(new FrameImage("Emoji1/emoji3.png"));
        return photos;
    }

    /**
     * The file names repeat those of emoji1Photos; only the folder differs.
     */
    public static ArrayList emoji2Photos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Emoji2/emoji1.png"));
        photos.add(new FrameImage("Emoji2/emoji2.png"));
        photos.add(new FrameImage("Emoji2/emoji3.png"));
        return photos;
    }

    public static ArrayList whiteBorderPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("WhiteBorder/whiteborder1.png"));
        photos.add(new FrameImage("WhiteBorder/whiteborder2.png"));
        photos.add(new FrameImage("WhiteBorder/whiteborder3.png"));
        return photos;
    }

    public static ArrayList snowmanPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Snowman/snowman1.png"));
        photos.add(new FrameImage("Snowman/snowman2.png"));
        photos.add(new FrameImage("Snowman/snowman3.png"));
        return photos;
    }

    public static ArrayList pandaPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Panda/panda1.png"));
        photos.add(new FrameImage("Panda/panda2.png"));
        photos.add(new FrameImage("Panda/panda3.png"));
        return photos;
    }

    public static ArrayList treePhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Tree/tree1.png"));
        photos.add(new FrameImage("Tree/tree2.png"));
        photos.add(new FrameImage("Tree/tree3.png"));
        return photos;
    }

    public static ArrayList stickerPhotos() {
        ArrayList photos = new ArrayList();
        photos.add(new FrameImage("Sticker/sticker1.png"));
        photos.add(new FrameImage("Sticker/sticker2.png"));
        photos.add(new FrameImage("Sticker/sticker3.png"));
        return photos;
    }

    // The three members below are library code (Guava, Play Core) that R8 merged into this class.
    public static Executor wrapForExecutor(Executor executor, Object future) {
        // The future argument is ignored and the same executor is returned.
        return executor;
    }

    public static String lenientFormat(String template, Object... args) {
        // Placeholders follow String.format rules, so a specifier that does not match its
        // argument, such as %d with a String, throws IllegalFormatException.
        return String.format(template, args);
    }

    public static boolean isTransitionAllowed(int from, int to) {
        // Every pair of states is allowed.
        return true;
    }

    /**
     * The blur editor's layouts, built over the two-slot collage layouts: the blurred copy in slot 0
     * and the photo in slot 1. A layout that takes another's place on screen takes over the blurred
     * copy that the other one showed.
     */
    public static ArrayList<SlotGrid> getSlotLayouts(Activity activity) {
        // Two slots per layout: slot 0 holds the blurred copy and slot 1 the photo.
        ArrayList<SlotGrid> layouts = AppHelper.buildCollageLayouts(activity, 2);
        // A single carrier is shared by all layouts, so what one layout leaves behind reaches the
        // next one attached.
        BlurredCopyCarrier carrier = new BlurredCopyCarrier();
        for (SlotGrid layout : layouts) {
            layout.root.addOnAttachStateChangeListener(carrier);
        }
        return layouts;
    }

    /** Keeps slot 0's picture when a layout leaves the screen and shows it in the next one. */
    static final class BlurredCopyCarrier implements View.OnAttachStateChangeListener {
        /**
         * Null until the first layout leaves the screen.
         */
        Drawable blurred;

        @Override
        public void onViewDetachedFromWindow(View root) {
            // For example, when layout A is swapped for layout B, A detaches first and its slot 0
            // drawable is kept here.
            blurred = ((ImageView) root.findViewById(R.id.img1)).getDrawable();
        }

        @Override
        public void onViewAttachedToWindow(View root) {
            // The null check lets the first layout that is attached keep its own slot 0 picture.
            if (blurred != null) {
                ((ImageView) root.findViewById(R.id.img1)).setImageDrawable(blurred);
            }
        }
    }
}
