/*
 * Describes one picker option: a name, an icon resource, an optional FrameImage list, a count and
 * a Listener. A boolean flag, showLabel, is saved in the default SharedPreferences under prefKey.
 * The two constructors that take a context load the flag, restoreState reloads it and
 * persistEnabled stores true. Where PurchaseState.allContentUnlocked is checked, it forces the
 * flag true without reading preferences.
 */
package app.frame2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.util.PurchaseState;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;
import java.util.List;

public final class FrameOption
{
    /**
     * Callbacks an option carries for item clicks, long clicks and selection by position; this
     * class only stores them.
     */
    public static interface Listener
    {
        void onItemClick(View view, FrameOption option);

        void onItemLongClick(View view, FrameOption option);

        void onSelected(int position);
    }

    public int count;
    public final String name;
    public String prefKey;
    public int imageRes;
    public boolean showLabel;
    /**
     * Null from every constructor that has no items argument.
     */
    public final List<FrameImage> items;
    public Listener listener;

    /**
     * Fixed My option with key MY, the star icon, count 6 and no items. It loads the saved flag
     * with a default of true and, unlike restoreState, does not check allContentUnlocked.
     */
    public FrameOption(Listener listener, Context context)
    {
        this.showLabel = true;
        this.prefKey = "MY";
        this.name = "My";
        this.imageRes = R.drawable.hl_star;
        this.items = null;
        this.listener = listener;
        this.count = 6;
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        showLabel = pre.getBoolean(prefKey, showLabel);
    }

    /**
     * When content is not unlocked and the key has no saved value, the flag keeps its current
     * value.
     */
    public final void restoreState(Context context)
    {
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        showLabel = PurchaseState.allContentUnlocked || pre.getBoolean(prefKey, showLabel);
    }

    /**
     * Writes with commit, which is synchronous, so any later read of this key sees true whether or
     * not content is unlocked.
     */
    public final void persistEnabled(Context context)
    {
    	showLabel = true;
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pre.edit();
        edit.putBoolean(prefKey, showLabel);
        edit.commit();
    }

    public FrameOption(int imageRes, int count, String name)
    {
        this.showLabel = true;
        this.prefKey = "";
        this.name = name;
        this.imageRes = imageRes;
        this.items = null;
        this.count = count;
    }

    public FrameOption(String name, int imageRes, Listener listener)
    {
        this.showLabel = true;
        this.prefKey = "";
        this.name = name;
        this.imageRes = imageRes;
        this.items = null;
        this.listener = listener;
        this.count = 6;
    }

    /**
     * Icon-only option with no name, an empty key and count 9.
     */
    public FrameOption(int imageRes)
    {
        this.showLabel = true;
        this.prefKey = "";
        this.name = null;
        this.imageRes = imageRes;
        this.items = null;
        this.count = 9;
    }

    public FrameOption(String name, int imageRes, ArrayList<FrameImage> items, int count, Listener listener)
    {
        this.showLabel = true;
        this.prefKey = "";
        this.name = name;
        this.imageRes = imageRes;
        this.items = items;
        this.count = count;
        this.listener = listener;
    }

    public FrameOption(String prefKey, String name, int imageRes, ArrayList<FrameImage> items, int count, Listener listener)
    {
        this.showLabel = true;
        this.prefKey = prefKey;
        this.name = name;
        this.imageRes = imageRes;
        this.items = items;
        this.count = count;
        this.listener = listener;
    }

    /**
     * The showLabel parameter shadows the field and serves only as the default for an unsaved key.
     * With no saved value, false passed in and content locked, the flag ends false.
     */
    public FrameOption(String prefKey, String name, int imageRes, ArrayList<FrameImage> items, int count, Context context, boolean showLabel, Listener listener)
    {
        this.showLabel = true;
        this.prefKey = prefKey;
        this.name = name;
        this.imageRes = imageRes;
        this.items = items;
        this.count = count;
        SharedPreferences pre = PreferenceManager.getDefaultSharedPreferences(context);
        this.showLabel = PurchaseState.allContentUnlocked || pre.getBoolean(prefKey, showLabel);
        this.listener = listener;
    }
}
