/*
 * Builds, once at construction, a scrollable white list with one row per folder: a centre-cropped
 * cover that Glide loads from the folder's path, and its title with the photo count. The rows sit
 * in a ScrollView inside rootView, which is exposed as contentView, while popupWindow is created
 * empty, so the host decides how it is filled and placed. Each row's click handler passes its list
 * position and folder to the listener.
 */
package app.menu;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import app.frame2.FolderItem;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The picker's folder list: one row per folder with its cover and photo count. The host shows it
 * (MultiChoiceActivity.showMenu); a tap on a row goes to the listener.
 */
public final class FolderMenu {
    public final View contentView;
    public final PopupWindow popupWindow;
    public final LinearLayout rootView;
    public final ScrollView scroller;
    public int rootWidth;
    /**
     * Screen size in pixels, read once when the menu is built.
     */
    public final int screenWidth;
    public final int screenHeight;
    public int animStyle = 5;

    public FolderMenu(Activity activity, List<FolderItem> folders, Listener listener) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        float density = metrics.density;
        // These sizes truncate rather than round: at density 2.625 the cover is 147 pixels and the
        // padding 21.
        int thumbSize = (int) (56 * density);
        int padding = (int) (8 * density);

        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        scroller = new ScrollView(activity);
        scroller.setBackgroundColor(Color.WHITE);
        rootView.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        scroller.addView(rows);

        for (int i = 0; i < folders.size(); i++) {
            FolderItem folder = folders.get(i);
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding * 2, padding);
            ImageView cover = new ImageView(activity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(cover, new LinearLayout.LayoutParams(thumbSize, thumbSize));
            // With no cover path the image view stays empty but keeps its square space.
            if (folder.path != null) {
                Glide.with(activity).load(folder.path).into(cover);
            }
            TextView title = new TextView(activity);
            title.setTextColor(Color.BLACK);
            title.setPadding(padding, 0, 0, 0);
            // A folder named Camera with 12 photos reads Camera (12); a count of zero or less
            // shows the name alone.
            title.setText(folder.count > 0 ? folder.title + " (" + folder.count + ")" : folder.title);
            row.addView(title);
            // i is the folder's position in the given list, so reported indexes follow the
            // caller's list order.
            row.setOnClickListener(new RowClickListener(listener, i, folder));
            rows.addView(row);
        }

        contentView = rootView;
        popupWindow = new PopupWindow(activity);
    }

    public interface Listener {
        void onFolderSelected(int index, FolderItem folder);
    }

    static final class RowClickListener implements View.OnClickListener {
        final Listener listener;
        final int index;
        final FolderItem folder;

        RowClickListener(Listener listener, int index, FolderItem folder) {
            this.listener = listener;
            this.index = index;
            this.folder = folder;
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so the menu must be built with a
            // non-null listener.
            listener.onFolderSelected(index, folder);
        }
    }
}
