package app.catalog;

import app.frame2.FrameImage;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

/**
 * The last list of text-bubble styles in the Text tool of both editors (the blur editor once
 * named it TextExtras.getExtras): preview, background and text colour of each bubble.
 */
public final class TextPresets {

    /**
     * Builds a new list on every call, so a caller may change it without affecting others; each
     * entry pairs a preview drawable with its bubble drawable.
     */
    public static ArrayList getItems() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        frames.add(new FrameImage(R.drawable.textpreset_p1, R.drawable.textpreset1, -1));
        frames.add(new FrameImage(R.drawable.textpreset_p2, R.drawable.textpreset2, -1));
        frames.add(new FrameImage(R.drawable.textpreset_p3, R.drawable.textpreset3, -1));
        return frames;
    }
}
