/*
 * Shows saved photos full screen in a swipe pager, starting at the index passed by the caller,
 * with a caption of each photo's date, size and pixel size. The caller's extras give the file-name
 * list, the folder path and the start index; page changes reach onPageSelected, which refreshes
 * the caption. Share sends the current file through a FileProvider content URI. Delete uses a
 * system MediaStore delete request on API 30 and up, with the result handled in onActivityResult
 * under code 502, and a ConfirmDialog on older versions. Both delete paths drop the current name
 * from photoList, refresh the pager, stay on the same index and post PreviewPostRunnable after 500
 * ms.
 */
package com.main;

import app.frame.ImageActionListener;
import app.gallery2.FullscreenHelper;
import app.gallery2.ImageFileUtils;
import app.photoeditor.PhotoEditorLauncher;
import app.ui.ConfirmDialog;
import app.util.ToastHelper;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import tasks.PreviewPostRunnable;
import app.permission.PermissionHelper;
import pager.SwipePager;
import pager.SwipePagerAdapter;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GalleryActivity2 extends Activity implements SwipePager.PageListener {
    public static final int NO_FLAG = 0;
    /**
     * File names relative to folderPath; onCreate replaces this list with the caller's list.
     */
    public ArrayList<String> photoList = new ArrayList<String>();
    public SwipePager pager;
    public PhotoPagerAdapter pagerAdapter;
    public int startIndex = 0;
    public ColumnMenu popupMenu = null;
    public String folderPath;
    public TextView infoView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#000000");
        setContentView(R.layout.activity_savedphoto2);
        FullscreenHelper.setCutoutMode(this);

        // Check for storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //API 23
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){ //API 33
                if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Request the permission
                    PermissionHelper.requestPermissions(this, new String[] {Manifest.permission.READ_MEDIA_IMAGES}, 1);
                }
            } else
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // Request the permission
                    PermissionHelper.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);

                }
        }

        // The caller must pass extras with listItem, KEY_PATCH_PICTURE and index; getExtras
        // returns null when there are none.
        Bundle data = getIntent().getExtras();
        this.photoList = data.getStringArrayList("listItem");
        this.folderPath = data.getString("KEY_PATCH_PICTURE");
        this.startIndex = data.getInt("index");

        this.pager = findViewById(R.id.pager);
        // The listener list is created on first use and the activity registers itself, so each
        // page change updates the caption.
        if (this.pager.pageListeners == null) {
            this.pager.pageListeners = new ArrayList<>();
        }
        this.pager.pageListeners.add(this);
        this.infoView = findViewById(R.id.textView2);

        // set adapter
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new PhotoPagerAdapter();
            this.pager.setAdapter(this.pagerAdapter);
        } else {
            this.pagerAdapter.notifyChanged();
        }

        this.pager.setCurrentItem(startIndex);
        // For index 0 the caption is filled in here directly; other start indices rely on
        // onPageSelected being called for the page change.
        if(startIndex == 0) showPhotoInfo(0);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onPageScrolled() {

    }

    @Override
    public final void onScrollStateChanged() {

    }

    @Override
    public final void onPageSelected(int position) {
        showPhotoInfo(position);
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
                // Example: deleting index 2 of five names leaves four, and reselecting index 2
                // shows the photo that was at index 3.
                int firstItem = this.pager.getCurrentItem();

                this.photoList.remove(firstItem);
                if (this.pagerAdapter != null) {
                    this.pagerAdapter.notifyChanged();
                }
                this.pager.setCurrentItem(firstItem);

                //Toast
                ToastHelper.showToast(0 , 1, getBaseContext(), getString(R.string.delsucc));

                // The runnable is given mode 1 and this activity, and it runs 500 ms later on the
                // pager's thread.
                this.pager.postDelayed(new PreviewPostRunnable(1, this), 500L);
            }
            return;
        }

    }

    public final void showPhotoInfo(int position) {
        try {
            // The folder path and file name are joined directly, as everywhere else in this class.
            File f = new File(this.folderPath + photoList.get(position));

            Date date = new Date(f.lastModified());
            String dateText = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", java.util.Locale.US).format(date);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode reads width and height without loading pixels; if decoding
            // fails, BitmapFactory sets both to -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), options);

            String fs = ImageFileUtils.formatFileSize(f.length());
            int width = options.outWidth;
            int height = options.outHeight;
            // Produces two lines: the formatted date, then for example "<size> | 1080 x 1920
            // pixels".
            String text = dateText + "\n" + "" + fs + " | " + width + " x " + height + " pixels";
            this.infoView.setText(text);
        } catch (NullPointerException ne) {
            //Do nothing
        }
    }

    public void onShareClick(View v) {
        if (this.photoList == null || this.photoList.size() <= 0) return;

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            String appName = this.getString(R.string.app_name);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + appName + "\"");
            shareIntent.putExtra(Intent.EXTRA_TEXT, ""); // your desc in here
            shareIntent.setType("image/jpeg");

            // Make the image URI
            File f = new File(this.folderPath + this.photoList.get(this.pager.getCurrentItem()));
            // The authority is the package name plus ".provider" and must match a provider in the
            // manifest; a file outside its configured paths throws, and the catch below turns that
            // into a toast.
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", f);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the receiving app read the content URI without storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Allow reading the content Uri

            startActivity(Intent.createChooser(shareIntent, this.getString(R.string.Share)));
        } catch (Exception e) {
            String message = e.getMessage();
            ToastHelper.showToast(0, 3, getBaseContext(), message);
        }
    }

    public void onDeleteClick(View v) {
        if (this.photoList == null || this.photoList.size() <= 0) return; // do nothing

        // On API 30 and up the system shows its own confirmation; the result comes back to
        // onActivityResult with code 502, where the list is updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and above
            ArrayList<Uri> deleteRequest = new ArrayList<>();

            String fileName = this.photoList.get(this.pager.getCurrentItem());
            // External images collection
            Uri extUri = MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL);

            String path = this.folderPath + fileName;
            // The file's media id is looked up from its full path and appended to the external
            // images URI.
            deleteRequest.add(ContentUris.withAppendedId(
                    extUri,
                    ImageFileUtils.getMediaIdForPath(getBaseContext(), path))
            );

            PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), deleteRequest);
            try {
                startIntentSenderForResult(pi.getIntentSender(), 502, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e2) {
                ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.deleror));
            }
        } else {
            //confirm before deleting
            ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallbacks() {
                @Override
                public final void onRemember() {
                    // do nothing
                }

                @Override
                public final void onPositive() {
                    // This callback only updates the list and the pager; the file itself is
                    // removed in onNeutral.
                    int firstItem = pager.getCurrentItem();

                    photoList.remove(firstItem);
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyChanged();
                    }
                    pager.setCurrentItem(firstItem);

                    //Toast
                    ToastHelper.showToast(0 , 1, getBaseContext(), getString(R.string.delsucc));
                    pager.postDelayed(new PreviewPostRunnable(1, GalleryActivity2.this), 500L);
                }

                @Override
                public final void onNeutral() {
                    String imgName = photoList.get(pager.getCurrentItem());
                    ImageFileUtils.deleteFile(folderPath + imgName);

                    // Scanning the path afterwards lets the media store catch up with the deleted
                    // file.
                    ImageFileUtils.scanMediaFile(GalleryActivity2.this, folderPath + "/" + imgName);
                }

                @Override
                public final void onNegative() {
                    // do nothing
                }

                @Override
                public final void onCancel() {
                    // do nothing
                }
            }, 0);

            // Icon, colour and texts are set after show() is called.
            dialog.show();
            dialog.setIconRes(R.drawable.ico_recbin);
            String color = "#FFEF5350";
            dialog.setIconColor(color);
            dialog.setTitleText(getString(R.string.Delete));
            dialog.setContentText(getString(R.string.confirmdelete));
            dialog.setPositiveText(getString(R.string.Yes));
            dialog.setNegativeText(getString(R.string.No));
        }
    }

    public void onEditorClick(View v) {
        if (this.photoList == null || this.photoList.size() <= 0) return; // do nothing

        // The editor receives the full path of the photo on the current page.
        String path = this.folderPath + photoList.get(this.pager.getCurrentItem());

        PhotoEditorLauncher.launchPhotoEditor(this, v, path);
    }

    public void onMenuClick(View v) {
        if (this.photoList == null || this.photoList.size() <= 0) return; //Do nothing

        // The menu is built once with ids 1, 2 and 4, and ImageActionListener handles the choice.
        if (popupMenu == null) {
            popupMenu = new ColumnMenu(this, 1);
            ColumnMenuItem wallpaperItem = new ColumnMenuItem(1, R.drawable.ico_wallpaper_w, getString(R.string.SetWallpaper)); //Set wallpaper
            ColumnMenuItem detailItem = new ColumnMenuItem(2, R.drawable.ico_detail, getString(R.string.Detail));
            ColumnMenuItem fileItem = new ColumnMenuItem(4, R.drawable.ico_file, "Open in File manager");
            popupMenu.addItem(wallpaperItem);
            popupMenu.addItem(detailItem);
            popupMenu.addItem(fileItem);

            popupMenu.listener = new ImageActionListener(this);
        }
        popupMenu.show(v);
    }

    public void onBackClick(View v) {
        finish();
    }

    public final class PhotoPagerAdapter extends SwipePagerAdapter {
        public final LayoutInflater inflater;

        public PhotoPagerAdapter() {
            this.inflater = GalleryActivity2.this.getLayoutInflater();
        }

        @Override
        public final int getCount() {
            return GalleryActivity2.this.photoList.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new ImageView; FIT_CENTER shows the whole image without cropping.
            ImageView page = new ImageView(GalleryActivity2.this);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(GalleryActivity2.this).load(new File(folderPath + photoList.get(position))).into(page);
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The page view itself is the key object returned by instantiateItem, so it is removed
            // directly and isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
