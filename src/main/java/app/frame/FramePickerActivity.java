/*
 * Runs the frame editor screen. onCreate sizes the main panel to a square of screen width and
 * wires the layer list, the menu and the save button, then calls handleSharedIntent once every
 * view is found. A photo moves from openPhoto through Glide to ImageTarget with an ImageRequest
 * holder, then to setPhoto, which scales it and passes it to BitmapRunnable through a
 * DecodeCallback. onActivityResult sends sticker picks (567) and added photos (2000, then the crop
 * screen's 7788) into dialogs that create layers. onClick checks photoName against the save folder
 * before saveImage runs FrameSaveTask on a worker thread with a Handler bound to the main looper.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.main.Crop_Activity;
import com.mobeta.android.dslv.DragSortListView;

import java.util.concurrent.Executors;

import app.config.AppConfig;
import app.gallery2.ActivityUtils;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;
import app.ui.BitmapRunnable;
import app.ui.BorderPicDialog;
import app.ui.ConfirmDialog;
import app.ui.StickerDialog;
import app.ui.actions.ActionAdapter;
import app.util.PurchaseState;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.ads.AdLoader;

/**
 * The frame editor's screen: reads the shared photo, builds the menu through setupMenuItems,
 * and saves the frame panel (to SAVETO when given, returning "newpath" when
 * USE_ActivityForResult is set, otherwise opening the result screen).
 */
public class FramePickerActivity extends PhotoEditActivity implements View.OnClickListener {

    /**
     * onActivityResult adds the path from a 567 result to this dialog, so it has to be assigned
     * before such a result arrives.
     */
    public StickerDialog stickerDialog;
    public CameraView cameraView;

    public interface CameraView {
        int getFacing();
    }

    // Camera pictures arrive through this holder; setPhoto uses it to swap in the main photo.
    public final class DecodeCallback {
        /**
         * Both fields point at the same enclosing activity and the holder carries no other state,
         * so setPhoto can make a fresh one for each call.
         */
        public final FramePickerActivity activity = FramePickerActivity.this;
        public final FramePickerActivity picker = FramePickerActivity.this;
    }

    /**
     * openPhoto passes this to ImageTarget; its only field reaches back to this activity.
     */
    public final class ImageRequest {
        public final FramePickerActivity activity = FramePickerActivity.this;
    }

    /**
     * Passed to TextStyleCallback when a cropped photo opens the border dialog after a 7788
     * result.
     */
    public final class Holder {
        public final FramePickerActivity activity = FramePickerActivity.this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoframes);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The canvas is as wide as the screen in pixels. Giving the panel the same height keeps
        // the editing area square, and setPhoto caps the photo width from this value.
        canvasSize = getResources().getDisplayMetrics().widthPixels;
        // One name is kept for the whole screen, and onClick reuses it. A second save therefore
        // asks about replacing the file, unless the user chooses a new name.
        photoName = ImageSaver.generatePhotoName();

        mainPanel = findViewById(R.id.mainpanelc);
        mainPanel.getLayoutParams().height = canvasSize;
        container = findViewById(R.id.panel);
        scaleImageView = findViewById(R.id.frame);
        photoView = findViewById(R.id.overlay);
        backgroundView = findViewById(R.id.view);
        headerView = findViewById(R.id.menuBar);
        footerView = findViewById(R.id.vflBottom);
        saveStatusIcon = findViewById(R.id.tvwIsSave);
        actionView = findViewById(R.id.btnSave);
        actionView.setOnClickListener(this);
        toggleButton = findViewById(R.id.btnhidelayer);
        toggleButton.setOnCheckedChangeListener(new FrameBorderToggleListener(this));

        DragSortListView layerList = findViewById(R.id.lv);
        extraView = layerList;
        adapter = new ViewOptionsHandler();
        layerList.setAdapter(adapter);
        layerList.setDropListener(new DragSortListener(this));
        imageHelper.enabled = true;

        // menuItems is read by the ActionAdapter below, so the menu has to be filled before that
        // adapter is built.
        setupMenuItems();
        frameList = findViewById(R.id.listFuntion);
        menuView = frameList;
        frameList.setAdapter(new ActionAdapter(this, menuItems));
        frameList.setOnItemClickListener(new WallpaperActionListener(this));
        frameList.setOnItemLongClickListener(new FrameItemLongClickListener(this));

        // Called last, after every view above is looked up, so whatever it loads can reach the
        // panel and the image views.
        handleSharedIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With ads on, the interstitial loader is created once and kept. A resume starts a load
        // only when isLoaded reports false.
        if (!PurchaseState.adsRemoved) {
            if (fullScreenAd == null) {
                fullScreenAd = new AdLoader(this);
            }
            if (!fullScreenAd.isLoaded()) {
                fullScreenAd.loadAd();
            }
        }
        // Dismisses progressDialog on every resume, so one left open while another screen was in
        // front goes away.
        ActivityUtils.dismissDialog(progressDialog);
    }

    public void setupMenuItems() {
    }

    public void handleSharedIntent() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For every request code, a result that is not RESULT_OK, or one without an intent, is
        // dropped.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 567) {
            // A photo for the "MY" stickers
            String[] paths = data.getStringArrayExtra("all_path");
            // Only the first path counts. A missing array, an empty array, or a null or empty
            // first entry shows the failure toast instead.
            if (paths != null && paths.length > 0 && paths[0] != null && !paths[0].equals("")) {
                stickerDialog.addSticker(paths[0]);
            } else {
                ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
            }
        } else if (requestCode == 2000) {
            // "Add photo": the picked photo goes through the crop screen, which answers 7788.
            String path = data.getStringArrayExtra("all_path")[0];
            Uri uri = path == null || path.equals("") ? data.getData() : Uri.parse("file://" + path);
            Intent crop = new Intent(this, Crop_Activity.class);
            crop.setAction(Intent.ACTION_SEND);
            // The crop screen is told to write to the fixed name "temp". Its 7788 answer carries
            // the result path as "newpath".
            crop.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
            crop.setData(uri);
            startActivityForResult(crop, 7788);
        } else if (requestCode == 7788) {
            // The cropped photo is framed in the border dialog and then added as a layer.
            String path = data.getStringExtra("newpath");
            Uri uri = path == null || path.equals("") ? data.getData() : Uri.parse("file://" + path);
            // A null URI skips decoding and ends at the "cannot get image" toast, and so does a
            // decode that returns null.
            Bitmap bitmap = uri == null ? null : ImageSaver.decodeSampledBitmap(this, uri);
            if (bitmap != null) {
                new BorderPicDialog(this, bitmap, new TextStyleCallback(new Holder())).show();
            } else {
                ToastHelper.showToast(0, 4, getBaseContext(), getString(R.string.CannotGetImage));
            }
        }
    }

    // Save button: a name already in the save folder asks to replace it or save under a new name.
    @Override
    public void onClick(View view) {
        // The path is the folder string with photoName appended directly; no separator is added
        // here.
        if (!ImageFileUtils.fileExists(AppConfig.getSaveFolder(this) + photoName)) {
            saveImage();
            return;
        }
        // Replace keeps photoName and overwrites the file. "Save to new photo" draws a fresh name
        // first, so the old file stays. The other three callbacks do nothing, so nothing is saved.
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallbacks() {
            @Override
            public void onPositive() {
                saveImage();
            }

            @Override
            public void onNegative() {
                photoName = ImageSaver.generatePhotoName();
                saveImage();
            }

            @Override
            public void onNeutral() {
            }

            @Override
            public void onRemember() {
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
        dialog.setIconRes(R.drawable.ico_download_white_btn);
        dialog.setContentText(getString(R.string.ReplacePhotoQuestion));
        // The title shows the clashing name above the "already existed" text, and taps on it go to
        // ItemActionListener.
        dialog.setTitleLink(photoName + " \n" + getString(R.string.alreadyexisted), new ItemActionListener(this));
        dialog.setPositiveText(getString(R.string.Replace));
        dialog.setNegativeText(getString(R.string.Savetonewphoto));
    }

    public final void saveImage() {
        // onEditRequested runs on the calling UI thread before the worker starts.
        onEditRequested();
        // Each save gets its own new single-thread executor. FrameSaveTask receives an empty
        // one-slot Uri array and a Handler on the main looper, through which it can post back to
        // the UI thread.
        Executors.newSingleThreadExecutor().execute(new FrameSaveTask(this, new Uri[1], new Handler(Looper.getMainLooper())));
    }

    // The load starts after the first layout, so the photo is centred on the frame's measured height.
    // Nothing is cached: every crop comes back in the same file.
    public final void openPhoto(final Uri uri) {
        photoUri = uri;
        // The spinner is shown before the load is queued; refresh hides it again.
        ViewUtils.setVisibility(this, R.id.progressBar, View.VISIBLE);
        mainPanel.post(new Runnable() {
            @Override
            public void run() {
                // Using the application context ties the request to the app's lifetime rather than
                // to this activity's.
                Glide.with(getApplicationContext()).asBitmap().load(uri).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(new ImageTarget(new ImageRequest()));
            }
        });
    }

    // The photo goes under the frame picture as a new main image that can be moved and scaled; it
    // is handed over at the layer's width, min(canvasSize, 1440), keeping its ratio.
    public final void setPhoto(Bitmap bitmap) {
        // On a 1080-pixel screen, a 2000×1500 photo becomes 1080 wide and round(1080 / 2000 ×
        // 1500) = 810 high. On a 1600-pixel screen the width is capped at 1440.
        int width = Math.min(canvasSize, 1440);
        int height = Math.round((float) width / bitmap.getWidth() * bitmap.getHeight());
        Bitmap sized = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // run() is called directly, so the hand-over happens on the calling thread, with mode 1
        // and the single scaled bitmap.
        new BitmapRunnable(new DecodeCallback(), 1, new Bitmap[]{sized}).run();
    }

    public final void clearState() {
        selectedImage = null;
    }

    public final void refresh() {
        // Hides the spinner that openPhoto and applyPhoto show.
        ViewUtils.setVisibility(this, R.id.progressBar, View.GONE);
    }

    public final void refreshPreview() {
        // Makes the panel and its children redraw with the current layers.
        mainPanel.invalidate();
    }

    // A frame picked in the frames dialog is drawn over the photo.
    public final void applyPhoto(Note_Photo photo) {
        ViewUtils.setVisibility(this, R.id.progressBar, View.VISIBLE);
        // Integer.MIN_VALUE for both sides is Glide's original-size value, so the frame is decoded
        // at full resolution rather than at the view's size. PhotoBitmapTarget sees the outcome
        // together with the chosen photo.
        Glide.with(getApplicationContext()).asBitmap().load(photo.getPhotobucketFullUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.HIGH).listener(new PhotoBitmapTarget(this, photo)).into(scaleImageView);
        // This runs right after the request is queued, not when the frame arrives, because Glide
        // loads asynchronously.
        refreshState(false);
    }

    public final void setBitmap(Bitmap bitmap) {
        // Unlike in applyPhoto, the bitmap is already in place when refreshState runs.
        scaleImageView.setImageBitmap(bitmap);
        refreshState(false);
    }
}
