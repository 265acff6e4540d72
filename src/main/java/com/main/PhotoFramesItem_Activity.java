/*
 * Builds the side menu of a frame-editing screen and routes its entries to dialogs that list
 * frames from an ObjectBox store. setupMenuItems must run first: it sets photoBox, fills
 * randomFrameIds and adds headers and categories to menuItems in display order. loadCategory and
 * showRandomFrames then pass photoBox and those keys to dialogs that load rows in a task. On first
 * use, FramesLoadListener inserts the birthday frame rows; when a frame is picked, it applies it
 * and closes the shared dialog. handleSharedIntent turns an image shared through a SEND intent
 * into a file URI and opens it.
 */
package com.main;

import app.ads2.Tasks;
import app.catalog.TextPresets;

import app.frame.FrameClickHandler;
import app.frame.FrameDeleteCallback;
import app.frame.FrameSelectListener2;
import app.frame.FrameSelectionForwarder;
import app.frame.FrameSelectionListener;
import app.frame.FrameShareCallback;
import app.frame.FrameTimerTask;
import app.frame.FramePickerActivity;
import app.frame.ItemMenuListener;
import app.frame.PhotoFrameSaveCallback;
import app.frame.PickerCallback;
import app.frame.PreviewListener;
import app.frame.RandomBackgroundListener;
import app.frame.StickerCatalog;
import app.frame.TutorialOpenListener;

import app.frame2.FrameImage;
import app.frame2.FrameOption;

import app.gallery2.ActivityUtils;
import app.gallery2.DatabaseInitializer;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;

import app.ui.FramesDialog;
import app.ui.RandomPhotoDialog;
import app.ui.StickerDialog;

import app.util.OverlayCatalog;
import app.util.PurchaseState;
import app.util.TextCatalog;
import app.util.ToastHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import com.bean.PhotoEntityInfo;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class PhotoFramesItem_Activity extends FramePickerActivity {
    /**
     * Used as the argument of the frames dialog's load task.
     */
    public static final int ZERO_VALUE = 0;
    /**
     * Stays null when DatabaseInitializer.store is null at setup; dialogs created later receive
     * whatever value it holds then.
     */
    public Box<Note_Photo> photoBox;
    /**
     * Created on the first loadCategory call and reused by every later call; FramesLoadListener
     * dismisses it after a pick.
     */
    public FramesDialog progressDialog;
    /**
     * Raw list of group keys; setup adds "ID_FRAME_FUNNY_ANIMAL" only when that preference is true
     * (default true), so it can be empty.
     */
    public ArrayList randomFrameIds = new ArrayList<>();

    /**
     * Builds the dialog once, shows it only if hidden, and assigns option before the task starts,
     * so a second call before dismissal reuses the open dialog with the new category.
     */
    public final void loadCategory(FrameOption category) {
        if (progressDialog == null)
            progressDialog = new FramesDialog(this, this.photoBox, new FramesLoadListener(this));
        if (!progressDialog.isShowing())
            progressDialog.show();

        progressDialog.option = category;
        // Each call creates a fresh inner task bound to this dialog, since an AsyncTask instance
        // can be executed only once.
        progressDialog.new LoadFramesTask().execute(ZERO_VALUE);
    }

    /**
     * Inserts the 50 birthday frame rows only when none with this group and folder exist, so a
     * second call inserts nothing; for i = 7 the row gets "BirthDayFrames/Thumb/hb7.jpg" and
     * "BirthDayFrames/hb7.png".
     */
    public final void seedBirthdayFrames() {
        Query query = this.photoBox.query()
                .equal(PhotoEntityInfo.GROUP_PROPERTY, "ID_FRAME_FUNNY_ANIMAL")
                .equal(PhotoEntityInfo.FOLDER_PROPERTY, "BirthDayFrames")
                .build();
        List photos = query.find();
        // find has already returned the rows as a list, so the query is closed before the inserts.
        query.close();
        if (photos.size() <= 0) {
            for (int i = 1; i <= 50; i++) {
                this.photoBox.put(new Note_Photo("ID_FRAME_FUNNY_ANIMAL", "BirthDayFrames/Thumb/hb" + i + ".jpg",
                        "BirthDayFrames/hb" + i + ".png", "BirthDayFrames", 0));
            }
        }
    }

    /**
     * Entries appear in the order they are added; the one-argument FrameOption calls add the
     * section headers.
     */
    @Override
    public final void setupMenuItems() {
        if (DatabaseInitializer.store != null)
            this.photoBox = DatabaseInitializer.store.boxFor(Note_Photo.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getInt("KEYID", 0);
        }

        // The -2 entry is added only while adsRemoved is false and then leads the list.
        if (!PurchaseState.adsRemoved) {
            menuItems.add(new FrameOption(-2));
        }

        // ── Tools section ───────────────────────────────────────────────────
        menuItems.add(new FrameOption(R.drawable.hls_framestools));

        // Favorite
        menuItems.add(new FrameOption(getString(R.string.Favorite), R.drawable.fca_favorite, new FrameOption.Listener() {
            @Override
            public final void onItemClick(View v, FrameOption item) {
                // Each click builds a new "ID_FRAME_FAVORITE" option and loads it through the
                // shared dialog.
                loadCategory(new FrameOption("ID_FRAME_FAVORITE",
                        PhotoFramesItem_Activity.this.getString(R.string.Favorite), 0, null, 0, null));
            }
            @Override
            public final void onItemLongClick(View v, FrameOption item) {
                onItemClick(v, item);
            }
            @Override
            public final void onSelected(int position) {}
        }));

        // Random
        menuItems.add(new FrameOption(getString(R.string.Random), R.drawable.fca_random, new FrameOption.Listener() {
            @Override
            public final void onItemClick(View v, FrameOption item) {
                // Passes the shared list itself, so the keys added later in setup are seen by the
                // time of a click.
                showRandomFrames(PhotoFramesItem_Activity.this.randomFrameIds);
            }
            @Override
            public final void onItemLongClick(View v, FrameOption item) {
                showRandomFrames(PhotoFramesItem_Activity.this.randomFrameIds);
            }
            @Override
            public final void onSelected(int position) {}
        }));

        // ── Frames section ──────────────────────────────────────────────────
        menuItems.add(new FrameOption(R.drawable.hls_frames));

        String toolsLabel = getString(R.string.Frames);
        // One preference decides both whether the group joins the random keys and the showSub flag
        // of its category.
        boolean showSub = prefs.getBoolean("ID_FRAME_FUNNY_ANIMAL", true);
        if (showSub)
            randomFrameIds.add("ID_FRAME_FUNNY_ANIMAL");
        // Kept in a local so the timer task below acts on this same entry.
        FrameOption birthday = new FrameOption("ID_FRAME_FUNNY_ANIMAL", toolsLabel, R.drawable.fca_bd, null, 6, this, showSub, new FrameClickHandler(this));
        menuItems.add(birthday);

        // A non-daemon Timer runs FrameTimerTask once, 1500 ms later, on its own background
        // thread.
        if (prefs.getBoolean("KEY_SHOWFRAMES_START", true))
            new Timer(false).schedule(new FrameTimerTask(this, birthday), 1500L);

        // ── Tools sub-section ───────────────────────────────────────────────
        menuItems.add(new FrameOption(R.drawable.hls_tools));

        // Border
        ArrayList borders = new ArrayList<>();
        // The first entry uses one drawable for both preview and image; all border entries share
        // the same third argument.
        borders.add(new FrameImage(R.drawable.pborderno, R.drawable.pborderno, -16777216));
        borders.add(new FrameImage(R.drawable.pborder13, R.drawable.border13, -16777216));
        borders.add(new FrameImage(R.drawable.pborder11, R.drawable.border11, -16777216));
        borders.add(new FrameImage(R.drawable.pborder8, R.drawable.border8, -16777216));
        borders.add(new FrameImage(R.drawable.pborder5, R.drawable.border5, -16777216));
        borders.add(new FrameImage(R.drawable.pborder2, R.drawable.border2, -16777216));
        borders.add(new FrameImage(R.drawable.pborder1, R.drawable.border1, -16777216));
        borders.add(new FrameImage(R.drawable.pborder7, R.drawable.border7, -16777216));
        borders.add(new FrameImage(R.drawable.pborder6, R.drawable.border6, -16777216));
        borders.add(new FrameImage(R.drawable.pborder9, R.drawable.border9, -16777216));
        borders.add(new FrameImage(R.drawable.pborder10, R.drawable.border10, -16777216));
        // The listener gets the same list object that backs the category.
        menuItems.add(new FrameOption("Border", getString(R.string.Border), R.drawable.hl_border, borders, 7, new RandomBackgroundListener(this, borders)));

        // Overlay
        ArrayList overlays = OverlayCatalog.buildOverlayList();
        menuItems.add(new FrameOption(getString(R.string.Overlay), R.drawable.hl_ovelay, overlays, 8, new FrameSelectListener2(this, overlays)));

        // Add photo
        menuItems.add(new FrameOption(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));

        // Paint
        if (menuItems != null) {
            menuItems.add(new FrameOption(getString(R.string.paint), R.drawable.hl_paint, new PreviewListener(this)));
        }

        // ── Text section ────────────────────────────────────────────────────
        ArrayList textItems = TextCatalog.getItems();
        // Message frames and then presets are appended after the catalog items, in that order.
        textItems.addAll(Tasks.getMessageFrames());
        textItems.addAll(TextPresets.getItems());
        menuItems.add(new FrameOption(R.drawable.hls_text));
        menuItems.add(new FrameOption(getString(R.string.Text), R.drawable.hl_sms, textItems, 2, new ItemMenuListener(this)));
        menuItems.add(new FrameOption("Feel", R.drawable.hl_feel, PurchaseState.feelPhotos(), 12, new FrameSelectionListener(this)));
        // Fire, Neon and Light pass false for the showSub flag, and each has its own listener
        // type.
        menuItems.add(new FrameOption("Fire", "Fire", R.drawable.fca_firetext, Tasks.getFireTextFrames(), 12, this, false, new FrameSelectionForwarder(this)));
        menuItems.add(new FrameOption("Neon", "Neon", R.drawable.fca_neon, Tasks.getNeonTextFrames(), 12, this, false, new FrameDeleteCallback(this)));
        menuItems.add(new FrameOption("Light", "Light", R.drawable.fca_light, Tasks.getLightTextFrames(), 12, this, false, new FrameShareCallback(this)));

        // Sticker categories
        StickerCatalog.addCategories(this, menuItems, new FrameOption.Listener() {
            // One listener serves every sticker category; a click acts only on the "MY" key, and
            // other keys do nothing.
            @Override
            public final void onItemClick(View v, FrameOption item) {
                if (item.prefKey.equals("MY")) {
                    // The sticker dialog is built on first use and reused afterwards.
                    if (PhotoFramesItem_Activity.this.stickerDialog == null)
                        PhotoFramesItem_Activity.this.stickerDialog = new StickerDialog(PhotoFramesItem_Activity.this,
                                new PickerCallback(PhotoFramesItem_Activity.this));
                    PhotoFramesItem_Activity.this.stickerDialog.show();
                }
            }
            @Override
            public final void onItemLongClick(View v, FrameOption item) {
                // Long-click does nothing unless the category has showLabel set.
                if (!item.showLabel) return;
                ImageSaver.showListDialog(PhotoFramesItem_Activity.this, item, new StickerItemListener(PhotoFramesItem_Activity.this, item));
            }
            @Override
            public final void onSelected(int position) {}
        });

        // ── Other section ───────────────────────────────────────────────────
        menuItems.add(new FrameOption(R.drawable.hls_other));
        menuItems.add(new FrameOption(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialOpenListener(this)));
        menuItems.add(new FrameOption(R.drawable.hl_review, 3, getString(R.string.Review)));
        menuItems.add(new FrameOption(R.drawable.ico_gift, 4, getString(R.string.MoreApp)));
    }

    /**
     * A new dialog is built and shown on every call, then its tag task loads frames for the given
     * keys; an empty key list is passed on unchanged.
     */
    public final void showRandomFrames(ArrayList frameIds) {
        RandomPhotoDialog dialog = new RandomPhotoDialog(this, photoBox, new PhotoFrameSaveCallback(this));
        dialog.show();
        dialog.new TagLoadTask(frameIds).execute(0);
    }

    /**
     * saveTo and useActivityForResult are read for every intent, whatever its action.
     */
    @Override
    public final void handleSharedIntent() {
        Intent intent = getIntent();
        String action = intent.getAction();
        String extra = intent.getType();
        this.saveTo = intent.getStringExtra("SAVETO");
        this.useActivityForResult = intent.getBooleanExtra("USE_ActivityForResult", false);

        // A SEND with an "image/" type reads EXTRA_STREAM; a SEND with no type reads getData; a
        // SEND with any other type, or any other action, leaves photoUri as it was.
        if (action != null && action.equals("android.intent.action.SEND") && extra != null) {
            if (extra.startsWith("image/"))
                photoUri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
        } else if (action != null && action.equals("android.intent.action.SEND")) {
            photoUri = intent.getData();
        }

        // A file URI is built only when a source URI and its path are known; otherwise photoUri
        // stays null and the failure toast below is shown.
        String path = photoUri == null ? null : ImageFileUtils.getPathFromUri(getBaseContext(), photoUri);
        photoUri = path == null ? null : Uri.parse("file://" + path);

        if (photoUri != null) {
            openPhoto(photoUri);
        } else {
            ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
        }
    }

    // The frames dialog's owner: seeds the frame rows before a category loads and applies the
    // frame picked in the grid.
    public static final class FramesLoadListener implements FramesDialog.LoadListener {
        public final PhotoFramesItem_Activity activity;

        public FramesLoadListener(PhotoFramesItem_Activity activity) {
            this.activity = activity;
        }

        /**
         * The key is not used; every load runs the same seeding check.
         */
        @Override
        public final void onLoadItems(String key) {
            activity.seedBirthdayFrames();
        }

        /**
         * The photo is applied before the dialog is dismissed.
         */
        public final void userSelectedPhoto(Note_Photo photo) {
            activity.applyPhoto(photo);
            ActivityUtils.dismissDialog(activity.progressDialog);
        }
    }
}
