package util;

import android.content.Context;
import android.preference.PreferenceManager;

import app.ads2.Tasks;

/**
 * Chooses how a locked option is offered: while its trial count ("Trial" + key, 5 at first) lasts
 * the trial dialog opens, afterwards the reward-ad dialog.
 */
public final class PrefUtils {

    /**
     * True while trials remain. A key never stored counts as 5, so first use opens the trial
     * dialog.
     */
    public static boolean hasKey(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(Tasks.join("Trial", key), 5) > 0;
    }
}
