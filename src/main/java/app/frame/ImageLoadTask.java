/*
 * Runnable that loads one wallpaper item's original image into its grid cell with Glide, sized to
 * the adapter's column width and centre-cropped, with a grey placeholder.
 */
package app.frame;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;

public final class ImageLoadTask implements Runnable {
    public final WallpaperActivity.PhotoAdapter.ItemBinder owner;

    @Override
    public final void run() {
        Glide.with(owner.adapter.activity.getApplicationContext())
                .load(owner.frame.getOriginalUrl()).placeholder(R.color.grey2).override(owner.adapter.columnWidth).centerCrop().into(owner.holder.image);
    }

    public ImageLoadTask(WallpaperActivity.PhotoAdapter.ItemBinder binder) {
        owner = binder;
    }
}
