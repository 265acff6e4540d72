package app.util;

import app.frame2.FrameImage;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

/**
 * The first list of text-bubble styles in the Text tool of both editors (the blur editor once
 * named it TextStyles.getTextItems): preview, background and text colour of each bubble.
 */
public final class TextCatalog {

    public static ArrayList getItems() {
        ArrayList<FrameImage> frames = new ArrayList<>();
        // Each entry holds the preview drawable, the bubble background and a colour int. All three
        // entries use the same colour.
        frames.add(new FrameImage(R.drawable.textcatalog_p1, R.drawable.textcatalog1, -16777216));
        frames.add(new FrameImage(R.drawable.textcatalog_p2, R.drawable.textcatalog2, -16777216));
        frames.add(new FrameImage(R.drawable.textcatalog_p3, R.drawable.textcatalog3, -16777216));
        return frames;
    }
}
