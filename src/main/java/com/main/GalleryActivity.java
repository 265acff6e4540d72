/*
 * Lists the photos saved in the app's save folder as a grid, with multi-select for deletion and an
 * option to rename the folder. Each onResume runs checkStoragePermission, which either calls
 * loadPhotos directly or asks for permission with request code 2, and onRequestPermissionsResult
 * then calls loadPhotos once it is granted. loadPhotos empties photoPaths and hands
 * LoadPhotosRunnable a single-thread executor and a main-thread Handler. GalleryAdapter renders
 * rows from photoPaths, while selectionMode and selectedPaths decide whether each row shows a
 * checked or unchecked box. The back key leaves selection mode before it closes the screen, and a
 * successful delete result hides the delete button with hideAnimation.
 */
package com.main;

import app.frame.ItemLongClickListener;
import app.frame.OpenGalleryListener;
import app.frame.SelectionChangeListener;
import app.gallery2.FullscreenHelper;
import app.ui.ChangeFolderDialog;
import app.ui.CheckChangeHandler;
import app.ui.GalleryClickListener;
import app.ui.ThumbnailShareCallbacks;
import app.util.ViewUtils;
import app.config.AppConfig;
import app.permission.PermissionHelper;
import loader.LoadPhotosRunnable;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GalleryActivity extends Activity implements Animation.AnimationListener {
    public static final int NO_FLAG = 0;
    /**
     * File names relative to the save folder; getView prefixes the folder path to each one.
     */
    public ArrayList<String> photoPaths = new ArrayList<String>();
    public GridView gridView;
    public ToggleButton removeToggle;
    public FitButton deleteButton;
    /**
     * When true, every row shows its checkbox; the back key and a successful delete both reset it
     * to false.
     */
    public boolean selectionMode = false;
    /**
     * Stops overlapping loads; set in loadPhotos and never cleared in this class.
     */
    public boolean loading = false;
    public Animation hideAnimation;
    public ImageView emptyImage;
    public ChangeFolderDialog renameDialog;
    /**
     * Paths of the checked rows; getView checks membership to restore checkbox state on recycled
     * rows.
     */
    public final ArrayList selectedPaths = new ArrayList();
    public GalleryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#4a2a13");
        setContentView(R.layout.activity_savedphoto);
        FullscreenHelper.setCutoutMode(this);

        this.hideAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_hide);
        // The activity is the animation's listener, so onAnimationEnd hides the delete button each
        // time hideAnimation finishes.
        this.hideAnimation.setAnimationListener(this);

        String folderPath = AppConfig.getSaveFolder(getBaseContext());
        //Show folder path
        Button pathButton = findViewById(R.id.tvwPath);
        pathButton.setText(folderPath);

        this.removeToggle = findViewById(R.id.tbRemove);
        this.deleteButton = findViewById(R.id.btn_del);
        this.removeToggle.setOnCheckedChangeListener(new CheckChangeHandler(1, this));
        this.deleteButton.setOnClickListener(new GalleryClickListener(3, this));

        this.gridView = findViewById(R.id.lvItem_ItemActivity);
        this.emptyImage = findViewById(R.id.imageView1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In selection mode, Back only unchecks the toggle, clears the selection and redraws;
            // a second Back closes the screen.
            if (this.selectionMode) {
                this.removeToggle.setChecked(false);
                this.selectedPaths.clear();
                this.selectionMode = false;
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }

            } else {
                finish();
            }
            // Returning true consumes Back in both branches, so the default handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The permission check runs on every resume, so a granted permission leads to a loadPhotos
        // call each time the screen comes back.
        this.checkStoragePermission();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults.length == 0) {
            //If request is cancelled, the result arrays are empty.
            return;
        }

        switch (requestCode) {
            case 2: {
                // Only the first result is read because a single permission is requested under
                // code 2.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    loadPhotos();
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the user presses the Cancel button we just do nothing
        if(resultCode == Activity.RESULT_CANCELED) return;

        //If the user allow this app to delete the file
        if(resultCode == Activity.RESULT_OK) {
            // Result of the delete request
            if(requestCode == 502) {
                // Restores the button label and starts the hide animation; onAnimationEnd then
                // sets the button to GONE.
                deleteButton.setText(R.string.Delete);
                deleteButton.startAnimation(hideAnimation);
                this.removeToggle.setChecked(false);
                this.selectionMode = false;
                if (this.adapter != null) this.adapter.notifyDataSetChanged();

                if (this.photoPaths == null) return;
                // The empty image shows only when no paths are left in the current list.
                int flag = View.VISIBLE;
                // Example: zero paths leaves the empty image visible, three paths hide it.
                if (this.photoPaths.size() > 0) {
                    flag = View.GONE;
                }
                ViewUtils.setVisibility(emptyImage, flag);

            }
            return;
        }

    }

    public final void checkStoragePermission() {
        // Three cases: API 33 and up checks READ_MEDIA_IMAGES, API 23 to 32 checks
        // WRITE_EXTERNAL_STORAGE, and older versions grant at install time so photos load at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //API 23
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){ //API 33
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request the permission
                    PermissionHelper.requestPermissions(this, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, 2);
                } else {
                    loadPhotos();
                }
            } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Request the permission
                PermissionHelper.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);

            } else {
                // If user has granted the permissions then load photos
                loadPhotos();
            }
        } else {
            loadPhotos();
        }
    }

    public final void loadPhotos() {
        // While loading is true, repeat calls, such as those from later resumes, return
        // immediately.
        if(loading) return;
        this.loading = true;
        // The list is emptied before the runnable starts, and the adapter reads this same list
        // object.
        if(this.photoPaths != null) photoPaths.clear();

        // Using background task
        Executor executor = Executors.newSingleThreadExecutor();
        // The main-looper Handler gives the runnable a way to post its results back to the UI
        // thread; each call creates a new executor.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new LoadPhotosRunnable(GalleryActivity.this, handler, 1));
    }

    public void onChangeNameClick(View v) {
        if(renameDialog == null) {
            renameDialog = new ChangeFolderDialog(this, new ThumbnailShareCallbacks(this));
        }

        // The current folder is stored on the dialog and also shown in its content view when that
        // view already exists.
        String folderPath = this.renameDialog.contentValue = AppConfig.getSaveFolder(getBaseContext());
        TextView contentView = this.renameDialog.contentView;
        if (contentView != null) {
            contentView.setText(folderPath);
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Falls back to "HD Photo" when no folder name has been saved.
        String folderName = this.renameDialog.inputValue = pref.getString("KEY_FOLDERNAME", "HD Photo");
        TextView inputView = this.renameDialog.folderInput;
        if (inputView != null) {
            inputView.setText(folderName);
        }

        this.renameDialog.show();
    }

    public void onBackClick(View v) {
        finish();
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The button ignores clicks while it animates and is made clickable again only when the
        // animation ends, just before it is hidden.
        this.deleteButton.setClickable(false);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.deleteButton.setClickable(true);
        ViewUtils.setVisibility(this.deleteButton, View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }

    /* Comparator interface requires defining compare method. */
    public final class FileDateComparator implements Comparator {
        /**
         * Orders the newest first: if file1 was modified at 100 ms and file2 at 200 ms,
         * date2.compareTo(date1) is positive and file2 sorts first; a missing file reports 0 and
         * sorts last.
         */
        @Override
        public final int compare(Object file1, Object file2) {
            String path1 = AppConfig.getSaveFolder(getBaseContext()) + "/" + (String) file1;
            String path2 = AppConfig.getSaveFolder(getBaseContext()) + "/" + (String) file2;

            try {
                File f1 = new File(path1);
                Date date1 = new Date(f1.lastModified());

                File f2 = new File(path2);
                Date date2 = new Date(f2.lastModified());

                return date2.compareTo(date1);
            } catch (Exception e) {
                // Any failure ranks the two names as equal.
                return 0;
            }
        }
    }

    public final class GalleryAdapter extends BaseAdapter {
        public final GalleryActivity activity;
        public final LayoutInflater inflater;

        public GalleryAdapter(GalleryActivity context) {
            this.activity = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {return photoPaths.size();}

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(final int position, View convertView, ViewGroup parent) {
            GalleryActivity.GalleryAdapter.GalleryViewHolder holder;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_savedphoto, parent, false);
                holder = new GalleryActivity.GalleryAdapter.GalleryViewHolder();
                holder.photo = convertView.findViewById(R.id.imageView1);
                holder.checkBox = convertView.findViewById(R.id.ckb);
                holder.dateView = convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            } else {
                holder = (GalleryActivity.GalleryAdapter.GalleryViewHolder) convertView.getTag();
            }

            String photoPath = null;
            try {
                // If the list shrank since getCount was read, the row keeps its old content
                // instead of failing.
                photoPath = photoPaths.get(position);
            } catch(IndexOutOfBoundsException e) {e.printStackTrace();return convertView;}

            // The file name is appended to the folder path with no separator added.
            String path = AppConfig.getSaveFolder(getBaseContext()) + photoPath;

            Glide.with(GalleryActivity.this.getApplicationContext())
                    .load("file://" + path)
                    .placeholder(R.color.grey)
                    .centerCrop()
                    .into(holder.photo);

            // Get file date:
            File f = new File(path);
            Date date = new Date(f.lastModified());
            // The US locale keeps the weekday name in English whatever the device language is.
            String dateText = new SimpleDateFormat("EEEE, dd/MM", java.util.Locale.US).format(date);
            holder.dateView.setText(dateText);

            ViewUtils.setVisibility(holder.dateView, View.VISIBLE);
            // Listeners are rebuilt on every bind so a recycled row acts on its current path and
            // position, and the checkbox listener is set before setChecked so the change it
            // triggers goes to this row's path.
            holder.checkBox.setOnCheckedChangeListener(new SelectionChangeListener(this, photoPath));
            holder.photo.setOnClickListener(new OpenGalleryListener(this, position));
            holder.photo.setOnLongClickListener(new ItemLongClickListener(this, photoPath));

            if (selectionMode) {
                ViewUtils.setVisibility(holder.checkBox, View.VISIBLE);
                // The checked state comes from selectedPaths, not from whatever the recycled
                // checkbox showed before.
                holder.checkBox.setChecked(GalleryActivity.this.selectedPaths.contains(photoPath));
            } else {
                ViewUtils.setVisibility(holder.checkBox, View.GONE);
            }

            return convertView;
        }

        public final class GalleryViewHolder {
            public CheckBox checkBox;
            public RoundedImageView photo;
            public TextView dateView;
        }
    }
}
