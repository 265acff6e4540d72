/*
 * Applies a column count picked in ColumnMenu to the sticker dialog's grid and refreshes the
 * adapter. It then sets a grid animation with 0.5 column and row delays and stores the count under
 * ColumnSticker in the default shared preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.atsdev.happybirthdayframes.R;

import app.menu.ColumnMenu;

public final class ColumnCountListener implements ColumnMenu.Listener {
    public final StickerDialog owner;

    @Override
    public void onItemSelected(int count) {
        this.owner.gridView.setNumColumns(count);
        this.owner.adapter.notifyDataSetChanged();
        Animation animation = AnimationUtils.loadAnimation(this.owner.activity, R.anim.grid_anim);
        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, 0.5F, 0.5F);
        this.owner.gridView.setLayoutAnimation(controller);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.owner.activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ColumnSticker", count);
        // apply writes the preference asynchronously, so the selection does not wait on storage.
        editor.apply();
    }

    public ColumnCountListener(StickerDialog owner) {
        this.owner = owner;
    }
}
