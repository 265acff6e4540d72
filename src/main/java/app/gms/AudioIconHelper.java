/*
 * Static one-call wrappers: one returns the music stream's minimum volume, the other an icon's
 * Uri, which Icon returns only for Uri-based icons.
 */
package app.gms;

import android.graphics.drawable.Icon;
import android.media.AudioManager;
import android.net.Uri;

/**
 * Wrappers for AudioManager and Icon calls.
 */
public final class AudioIconHelper {

    public static int getMinMusicVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }
}
