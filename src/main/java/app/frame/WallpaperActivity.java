/*
 * Shows the photos list as a grid of thumbnails under a banner ad. onCreate goes fullscreen,
 * colours the status bar, sets the layout, runs the setupViews hook, attaches a PhotoAdapter and
 * loads the banner. The pause, resume and destroy overrides forward to the banner's ad view.
 * PhotoAdapter reads photos by position, loads each thumbnail with Glide at columnWidth and hides
 * the cell's checkbox. When a thumbnail fails to load, ItemBinder posts an ImageLoadTask.
 */
package app.frame;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.ads.ScreenSizes;
import app.frame2.FrameImage;
import app.gallery2.FullscreenHelper;

import java.util.ArrayList;

public class WallpaperActivity extends Activity {

    // --- ẢNH ---
    public ArrayList<FrameImage> photos = new ArrayList<>();

    public String category = "Photo";

    // --- BANNER ---
    public AdsBanner bannerAds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullscreenHelper.applyFullscreen(this);

        FullscreenHelper.setStatusBarColor(this, "#4a2a13");

        setContentView(R.layout.activity_wallpaper);
        // setupViews does nothing in this class. It runs after setContentView, so an override can
        // look up views from the layout.
        setupViews();

        GridView gvPhotos = findViewById(R.id.lvItem_ItemActivity);
        gvPhotos.setAdapter(new PhotoAdapter(this));

        // The bannerView in the layout must be an AdsBanner for this assignment to succeed.
        bannerAds = findViewById(R.id.bannerView);
        bannerAds.loadAd();
    }

    public void setupViews() {}

    public void onBackClick(View v) { finish(); }

    // --- LIFECYCLE BANNER ---
    @Override
    public final void onDestroy() {
        // Each lifecycle hook skips the ad call when either the banner or its ad view is null.
        if (bannerAds != null && bannerAds.getmAdView() != null) {
            bannerAds.getmAdView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAds != null && bannerAds.getmAdView() != null) {
            bannerAds.getmAdView().pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Resume calls super before resuming the ad, while pause and destroy act on the ad before
        // calling super.
        super.onResume();
        if (bannerAds != null && bannerAds.getmAdView() != null) {
            bannerAds.getmAdView().resume();
        }
    }

    public final class PhotoAdapter extends BaseAdapter {
        public final WallpaperActivity activity = WallpaperActivity.this;
        public final LayoutInflater inflater;

        /**
         * Thumbnail size handed to Glide's override. It is 40% of the screen width by default and
         * a third on large or xlarge screens. For example, a width of 1080 gives 432, and a large
         * screen 1200 wide gives 400.
         */
        public int columnWidth;

        public PhotoAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            // --- LOGIC TỰ ĐỘNG CHIA CỘT ---
            this.columnWidth = (int) (ScreenSizes.screenWidth * 0.40f);

            try {
                // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the size class. If
                // reading the configuration fails, the 40% default is kept.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

                // Nếu là Máy tính bảng (Tablet) cỡ Large (3) hoặc XLarge (4) thì cho hiện 3 cột
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    this.columnWidth = ScreenSizes.screenWidth / 3;
                }
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    this.columnWidth = ScreenSizes.screenWidth / 3;
                }
            } catch (Exception e) { /* Bỏ qua lỗi nếu có */ }
        }

        @Override
        public int getCount() {
            // The count is read from photos on every call. The grid reflects changes to the list
            // only after the adapter is redrawn.
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            // No item object is exposed. Cells take their data from photos by position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A recycled view keeps its ViewHolder in its tag, so view lookups happen only when a
            // cell is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_savedphoto, parent, false);
                holder = new ViewHolder();
                holder.image = convertView.findViewById(R.id.imageView1);
                holder.checkBox = convertView.findViewById(R.id.ckb);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Lấy ảnh tại vị trí này
            FrameImage item = photos.get(position);
            final FrameImage photoImage = item;

            // This holds the thumbnail URL that Glide loads for the cell.
            String timeStamp = item.getThumbUrl();

            // Glide is bound to the application context, so loads are not tied to this activity's
            // lifecycle. override(columnWidth) asks for a square of that size, and centerCrop
            // fills it.
            Glide.with(getApplicationContext())
                    .load(timeStamp)
                    .placeholder(R.color.grey)
                    .override(columnWidth)
                    .centerCrop()
                    .listener(new ItemBinder(this, photoImage, holder))
                    .into(holder.image);

            // Xử lý click vào ảnh
            holder.image.setOnClickListener(new DownloadClickListener(this, photoImage, position));

            // The checkbox in the shared cell layout is always hidden in this grid.
            holder.checkBox.setVisibility(View.GONE);
            return convertView;
        }

        public final class ViewHolder {
            public RoundedImageView image;
            public CheckBox checkBox;
        }

        /**
         * Thumbnail load listener of one cell; ImageLoadTask reloads the cell from the original
         * URL when the thumbnail fails.
         */
        public final class ItemBinder implements RequestListener<Drawable> {
            public final PhotoAdapter adapter;
            public final FrameImage frame;
            public final ViewHolder holder;

            public ItemBinder(PhotoAdapter adapter, FrameImage frame, ViewHolder holder) {
                this.adapter = adapter;
                this.frame = frame;
                this.holder = holder;
            }

            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Posting defers the reload until after Glide's failure callback returns. new
                // Handler() binds to the looper of the thread that runs this callback.
                new Handler().post(new ImageLoadTask(this));
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide set the loaded drawable on the ImageView as usual.
                return false;
            }
        }
    }
}
