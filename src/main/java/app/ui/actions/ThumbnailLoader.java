package app.ui.actions;

/**
 * Holds the callback through which a palette reports the colour the user tapped.
 */
public final class ThumbnailLoader {

    /**
     * Receives the colour string exactly as it appears in the palette list.
     */
    public interface Callback {
        void onColorSelected(String color);
    }
}
