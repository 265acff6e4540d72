package app.frame;

import com.atsdev.happybirthdayframes.R;

/**
 * Loads a frame's original image into a grid cell with a grey placeholder, sized by the column
 * width.
 */
public final class ImageLoadTask implements Runnable {
    public final WallpaperActivity.PhotoAdapter.ItemBinder owner;

    @Override
    public final void run() {
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(owner.adapter.activity.getApplicationContext())
                .r(owner.frame.getOriginalUrl()).s(R.color.grey2)).q(owner.adapter.columnWidth)).c()).J(owner.holder.image);
    }

    public ImageLoadTask(WallpaperActivity.PhotoAdapter.ItemBinder binder) {
        owner = binder;
    }
}
