/*
 * Shows the newest saved images in a horizontal strip. LoadGalleryTask clears its name list in
 * onPreExecute and scans the save folder for image names on a background thread. Back on the UI
 * thread it sorts them newest first with FileDateComparator, caps the count at maxDisplayCount and
 * hands that prefix to a GalleryAdapter. The adapter and each item's click listener reach back to
 * the task for its activity, which they need to resolve the save folder. setupGalleryButton
 * separately wires the gallery button and the panel color.
 */
package app.gallery2;

import app.config.AppConfig;
import app.ads.ScreenSizes;
import app.ui.actions.ClickListener;
import app.util.ViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.makeramen.roundedimageview.RoundedImageView;

import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Handles loading and displaying the photo gallery carousel.
 * Scans the photo directory for image files, sorts by date (newest first),
 * and populates the horizontal gallery list view.
 */
public final class GalleryLoader {

    public static void setupGalleryButton(Activity activity, String backgroundColor) {
        FitButton galleryButton = activity.findViewById(R.id.btnGallery);
        if (galleryButton != null) {
            // The button lookup is null-checked; when the button is present it gets a
            // ClickListener built with code 3 and the activity.
            galleryButton.setOnClickListener(new ClickListener(3, activity));
        }
        if (backgroundColor != null) {
            LinearLayout galleryPanel = activity.findViewById(R.id.GalleryPanel);
            // Color.parseColor accepts text such as "#RRGGBB" and throws IllegalArgumentException
            // on text it cannot parse; the panel is looked up only when a color is given.
            int color = Color.parseColor(backgroundColor);
            galleryPanel.setBackgroundColor(color);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static final class LoadGalleryTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Upper bound on thumbnails shown; it starts at 8 and is lowered to the file count in
         * onPostExecute.
         */
        public int maxDisplayCount;
        /**
         * Filled in doInBackground and read in onPostExecute; set to null if the scan throws
         * NullPointerException.
         */
        public ArrayList<String> fileNames;
        public Activity activity;

        public final class GalleryAdapter extends BaseAdapter {
            final LoadGalleryTask loadTask;
            public List<String> items;
            public final LayoutInflater inflater;

            public final class ItemViewHolder {
                public RoundedImageView imageView;

            }


            public GalleryAdapter(Activity context, List<String> items) {
                this.items = items;
                // Keeps the enclosing task so getView and the click listeners can reach its
                // activity.
                loadTask = LoadGalleryTask.this;
                int imageWidth = ScreenSizes.screenWidth / 5;
                Object object = context.getSystemService("layout_inflater");
                inflater = (LayoutInflater) object;
            }


            @Override
            public final int getCount() {
                return items.size();
            }

            @Override
            public final Object getItem(int index) {
                return null;
            }

            @Override
            public final long getItemId(int position) {
                return position;
            }

            @Override
            public final View getView(int position, View convertView, ViewGroup parent) {
                ItemViewHolder holder = null;
                // Reuses recycled rows: a row is inflated and its holder stored as the tag only
                // when convertView is null; otherwise the stored holder is read back.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_gallery_main, parent, false);
                    holder = new ItemViewHolder();
                    holder.imageView = convertView.findViewById(R.id.imageView1);
                    convertView.setTag(holder);
                } else {
                    holder = (ItemViewHolder) convertView.getTag();
                }

                String imageFileName = "";
                // A position past the end of items logs the exception and returns the row without
                // rebinding it.
                try {
                    imageFileName = items.get(position);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return convertView;
                }
                // A new listener is set on every bind, so a recycled row opens the name at its
                // current position.
                holder.imageView.setOnClickListener(new GalleryItemClickListener(this, position));
                String imagePath = AppConfig.getSaveFolder(loadTask.activity) + imageFileName;
                Glide.with(loadTask.activity.getApplicationContext())
                        .load("file://" + imagePath)
                        .placeholder(R.drawable.loading_rectange)
                        .centerCrop()
                        .into(holder.imageView);
                return convertView;
            }


        }

        public LoadGalleryTask(Activity context) {
            super();
            activity = context;
            maxDisplayCount = 8;
            fileNames = new ArrayList<>();
        }


        @Override
        public final Integer doInBackground(Integer... integers) {
            try {

                File appDirectory = ImageFileUtils.ensureDirectory(AppConfig.getSaveFolder(activity));
                File[] filesList = appDirectory.listFiles();

                if (filesList != null) {
                    for (File file : filesList) {
                        String fileName = file.getName();
                        // contains is case-sensitive and matches the text anywhere in the name,
                        // not only at its end.
                        if (fileName.contains(".jpg") || fileName.contains(".jpeg") ||
                                fileName.contains(".png") || fileName.contains(".bmp")) {
                            fileNames.add(fileName);
                        }
                    }
                }
            } catch (NullPointerException e) {
                fileNames = null;
            }
            // The return value is unused; onPostExecute reads fileNames directly.
            return null;
        }

        @Override
        public final void onPostExecute(Integer result) {
            TextView tvwGalleryTitle = activity.findViewById(R.id.tvwGalleryTitle);
            HListView hlGallery = activity.findViewById(R.id.hlGallery);
            ImageView imageView5 = activity.findViewById(R.id.imageView5);
            if (fileNames.size() > 0) {
                Collections.sort(fileNames, new FileDateComparator(this));
                // With 3 files maxDisplayCount becomes 3 and subList(0, 3) shows all of them. With
                // 20 files it stays 8 and the 8 newest are shown, while the title still reports
                // 20.
                if (maxDisplayCount > fileNames.size()) {
                    maxDisplayCount = fileNames.size();
                }

                String title = activity.getString(R.string.Gallery);
                if (tvwGalleryTitle != null) {
                    tvwGalleryTitle.setText(title + " (" + fileNames.size() + ")");
                }
                ViewUtils.setVisibility(hlGallery, View.VISIBLE);
                // subList is a view backed by fileNames rather than a copy, so later changes to
                // fileNames show through the adapter.
                GalleryAdapter adapter = new GalleryAdapter(activity, fileNames.subList(0, maxDisplayCount));
                hlGallery.setAdapter(adapter);
                ViewUtils.setVisibility(imageView5, View.GONE);

            } else {
                // With no images the placeholder image is shown and the list is made invisible
                // rather than gone, so it keeps its space.
                ViewUtils.setVisibility(imageView5, View.VISIBLE);
                ViewUtils.setVisibility(hlGallery, View.INVISIBLE);

                if (tvwGalleryTitle != null) {
                    tvwGalleryTitle.setText(R.string.Gallery);
                }
            }
        }

        @Override
        public final void onPreExecute() {
            // Clears names left from earlier before the background scan adds new ones.
            if (fileNames != null) {
                fileNames.clear();
            }
        }

        @Override
        public final void onProgressUpdate(Integer[] values) {
        }


    }
}
