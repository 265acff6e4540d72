/*
 * Sets up the collage editor on top of PhotoEditorActivity by filling the fields that the parent's
 * editing methods read: photo URIs, sizes, views, the layer helper and the categories list behind
 * the horizontal tool list. onCreate ends by starting a Refresher with the first template's id,
 * which decodes every photo, shows that template and binds its slots. Picker and crop results come
 * back through onActivityResult, keyed by request code. A replaced slot photo reloads only that
 * slot. A photo added as a layer goes through the crop screen (7788) and then EditorCallback. Back
 * closes an open option panel before it asks whether to leave unsaved work.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.main.Crop_Activity;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MemeTextView;

import java.io.File;
import java.util.ArrayList;

import app.ads.AdLoader;
import app.ads.ScreenSizes;
import app.ads2.Tasks;
import app.config.AppConfig;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.SlotGrid;
import app.gallery2.ActivityUtils;
import app.gallery2.FullscreenHelper;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;
import app.gallery2.Prefs;
import app.gallery2.ViewFlipperAnimator;
import app.ui.ClickRouter;
import app.ui.ConfirmDialog;
import app.ui.MultiClickListener;
import app.ui.StickerDialog;
import app.ui.StyleToggleListener;
import app.ui.actions.ActionAdapter;
import app.util.AppHelpers;
import app.util.OverlayCatalog;
import app.util.PurchaseState;
import app.util.ToastHelper;
import it.sephiroth.android.library.widget.HListView;
import layers.LayerTouchHelper;
import oblanex.AppHelper;

/**
 * The grid editor's screen: reads LIST_PHOTO, builds the views and the tool list, and handles the
 * pickers' results. The editing itself is in PhotoEditorActivity.
 */
public class EditorActivity extends PhotoEditorActivity {

    // The "My stickers" dialog; the parent's stickerDialog is the option picker.
    public StickerDialog stickerDialog;
    public final EditorActivity thisActivity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#2f363f");
        // AppConfig.slot is shared app-wide; the grid editor sets 3 here, and showOptions passes
        // it to the caption dialog when that dialog is first made.
        AppConfig.slot = 3;
        setContentView(R.layout.activity_gridphoto);
        // The parent's slot lookups (findZoomView, findFrame, findMenuButton) take activity, so it
        // is set before the first Refresher runs.
        activity = this;
        FullscreenHelper.setCutoutMode(this);
        ImageFileUtils.createAppDirectories(getBaseContext());

        String[] allPath = null;
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            allPath = extra.getStringArray("LIST_PHOTO");
        }
        // A missing extra, a missing array or an empty one closes the screen and returns before
        // any view or template is built.
        if (allPath == null || allPath.length == 0) {
            finish();
            return;
        }
        // Each path becomes a file URI, and the array's order is the slot order, since Refresher
        // decodes photoUris.get(i) into photoQueue at index i.
        for (String path : allPath) {
            photoUris.add(Uri.parse("file://" + path));
        }

        prefs = new Prefs(this);
        // Border widths default to 0 and the frame colour to white; applyBackground later stores
        // the colour back under colorCode, so the last colour chosen returns on the next visit.
        borderSize = prefs.getInt2("KEY_BORDER_SIZE", 0);
        outerBorderSize = prefs.getInt2("KEY_BORDER2_SIZE", 0);
        frameColor = prefs.getInt2(colorCode, Color.WHITE);
        // The editor is a square as wide as the screen; largeHeight is three quarters of it, e.g.
        // 1080 gives 810.
        editorSize = ScreenSizes.screenWidth;
        baseHeight = editorSize;
        largeHeight = editorSize * 3 / 4;
        totalHeight = baseHeight;
        // A fresh file name on each visit; onViewClick looks for it in the save folder and offers
        // to replace it or save under a new name.
        saveName = ImageSaver.generatePhotoName();
        layerHelper = new LayerTouchHelper();
        layerHelper.enabled = true;
        // One template per layout for this photo count; each template's selectedIndex is the id
        // that Refresher matches against its templateId.
        templates = AppHelper.buildCollageLayouts(this, photoUris.size());

        mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
        borderView = findViewById(R.id.view);
        contentLayout = (LinearLayout) findViewById(R.id.content);
        frameView = (FrameLayout) findViewById(R.id.mainpanelsub);
        previewContainer = (FrameLayout) findViewById(R.id.include);
        captionView = (MemeTextView) findViewById(R.id.tvwText);
        previewView = (FrameLayout) findViewById(R.id.panel1);
        thumbnailView = (ImageView) findViewById(R.id.frame);
        panel = (ImageView) findViewById(R.id.overlay);
        stickerLayout = (RelativeLayout) findViewById(R.id.container);
        saveButton = (FitButton) findViewById(R.id.btnSave);
        saveStatusIcon = (ImageView) findViewById(R.id.tvwIsSave);
        menuPanel = (ViewFlipper) findViewById(R.id.vflBottom);
        optionsPanel = new ViewFlipperAnimator(this);

        // The collage panel fills the width (-1 is MATCH_PARENT) at baseHeight, inset on every
        // side by the outer border, e.g. 12 leaves a 12 px gap all round.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, baseHeight, 0.0f);
        params.setMargins(outerBorderSize, outerBorderSize, outerBorderSize, outerBorderSize);
        frameView.setLayoutParams(params);
        saveButton.setOnClickListener(new MultiClickListener(2, this));

        // The layer list reads stickerViews through MenuHolder; dragging a row to a new place is
        // handled by FrameReorderListener.
        panelView = (DragSortListView) findViewById(R.id.lv);
        adapter = new MenuHolder();
        panelView.setAdapter(adapter);
        panelView.setDropListener(new FrameReorderListener(this));
        // This toggle hides the layer list: while it is checked, touching a layer does not show
        // the list, and attachSticker checks it once the fourth layer is added.
        saveCheckBox = (ToggleButton) findViewById(R.id.btnhidelayer);
        saveCheckBox.setOnCheckedChangeListener(new StyleToggleListener(1, this));

        showHoldTutorial();

        // The entry with -2 is added only while ads are shown, so in that case every later tool
        // sits one position higher in the list.
        if (!PurchaseState.adsRemoved) {
            categories.add(new FrameOption(-2));
        }
        categories.add(new FrameOption(R.drawable.hls_tools));
        categories.add(new FrameOption(getString(R.string.Color), R.drawable.hl_color, new ColorPickListener(this)));

        ArrayList<FrameImage> list = new ArrayList<>();
        list.add(new FrameImage(R.drawable.stype_grid_squarer, 0, 0));
        list.add(new FrameImage(R.drawable.stype_grid_vertical, 1, 0));
        list.add(new FrameImage(R.drawable.stype_grid_horizontal, 3, 0));
        categories.add(new FrameOption(getString(R.string.Form), R.drawable.stype_grid_horizontal, new FrameClickListener(this, list)));

        // Each Layout entry carries its template's pageIndex as the picture and its selectedIndex
        // as the third value, the id that selects the template.
        list = new ArrayList<>();
        for (SlotGrid grid : templates) {
            list.add(new FrameImage(grid.pageIndex, 0, grid.selectedIndex));
        }
        categories.add(new FrameOption("Layout", getString(R.string.layout), R.drawable.hl_layout, list, 7, new FrameSelectListener(this, list)));
        categories.add(new FrameOption(getString(R.string.Border), R.drawable.hl_border, new SeekBarSetup(this)));

        list = new ArrayList<>();
        // Each border pairs a preview with a frame drawable and black; border12, first here, is
        // also the parent's default frameResId.
        list.add(new FrameImage(R.drawable.pborderno, R.drawable.border12, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder13, R.drawable.border13, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder11, R.drawable.border11, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder5, R.drawable.border5, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder8, R.drawable.border8, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder1, R.drawable.border1, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder2, R.drawable.border2, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder6, R.drawable.border6, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder7, R.drawable.border7, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder9, R.drawable.border9, Color.BLACK));
        list.add(new FrameImage(R.drawable.pborder10, R.drawable.border10, Color.BLACK));
        categories.add(new FrameOption("Border", getString(R.string.Border), R.drawable.pborder1, list, 7, new ColorApplyListener(this, list)));

        list = OverlayCatalog.buildOverlayList();
        categories.add(new FrameOption(getString(R.string.Overlay), R.drawable.hl_ovelay, list, 8, new FilterSelectListener(this, list)));
        list = AppHelpers.getFrameItems();
        categories.add(new FrameOption(getString(R.string.Frames), R.drawable.hl_gridframes, list, 11, new StickerSelectListener(this, list)));
        categories.add(new FrameOption(getString(R.string.Caption), R.drawable.hl_caption, new RefreshListener(this)));
        categories.add(new FrameOption(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));
        categories.add(new FrameOption(getString(R.string.paint), R.drawable.hl_paint, new FrameClickListener2(this)));

        categories.add(new FrameOption(R.drawable.hls_text));
        categories.add(new FrameOption(getString(R.string.Text), R.drawable.hl_sms, Tasks.getMessageFrames(), 2, new FrameSelectCallback(this)));
        categories.add(new FrameOption("Feel", R.drawable.hl_feel, PurchaseState.feelPhotos(), 12, new ItemClickListener(this)));
        categories.add(new FrameOption("Fire", "Fire", R.drawable.fca_firetext, Tasks.getFireTextFrames(), 12, this, false, new StickerApplyListener(this)));
        categories.add(new FrameOption("Neon", "Neon", R.drawable.fca_neon, Tasks.getNeonTextFrames(), 12, this, false, new StickerClickListener(this)));
        categories.add(new FrameOption("Light", "Light", R.drawable.fca_light, Tasks.getLightTextFrames(), 12, this, false, new FrameDownloadCallback(this)));

        // Called here so a subclass's sticker categories land after the Light entry and before the
        // group that holds Tutorial and the rating items.
        setupGridListener();
        categories.add(new FrameOption(R.drawable.hls_other));
        categories.add(new FrameOption(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialClickListener(this)));
        AppHelper.addRatingMenuItems(this, categories);

        listView = (HListView) findViewById(R.id.listFuntion);
        listView.setAdapter(new ActionAdapter(this, categories));
        optionClickHandler = new FrameItemClickListener(this, 0);
        listView.setOnItemClickListener(optionClickHandler);
        listView.setOnItemLongClickListener(new ClickRouter(1, this));

        // Loads every photo (null list), shows the first template and binds its slots; when that
        // is done, the first slot becomes selected.
        new Refresher(null, templates.get(0).selectedIndex).execute(0);
        View editorPanel = findViewById(R.id.editorPanel);
        // Posted so the updater runs after the panel has been laid out and has its real height.
        editorPanel.post(new LayoutHeightUpdater(this, (RelativeLayout) editorPanel));
    }

    // The grid editor shows its tap-and-hold hint here.
    public void showHoldTutorial() {
    }

    // Subclasses add their sticker categories to the tool list here.
    public void setupGridListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of every request code end here, so none of the cases below
        // runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        // Pickers return paths in all_path and only the first is used; an empty string means the
        // photo came back as the intent's data URI instead.
        if (data != null && data.getStringArrayExtra("all_path") != null) {
            path = data.getStringArrayExtra("all_path")[0];
        }
        switch (requestCode) {
            case 567:
                // A photo for "My stickers".
                if (path != null && !path.equals("")) {
                    stickerDialog.addSticker(path);
                } else {
                    // Here a null or an empty path counts as failure; the intent's data URI is not
                    // tried.
                    ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                }
                return;
            case 170:
                // The new photo of the selected slot.
                if (path != null && selectedSlot != null) {
                    // Runs only with a path and a selected slot; an empty path falls back to the
                    // intent's data URI.
                    replacePhoto(path.equals("") ? data.getData() : Uri.parse("file://" + path));
                }
                return;
            case 190:
                // This result carries no path: the slot's new photo is read from temp.jpg in the
                // work folder.
                if (selectedSlot != null) {
                    replacePhoto(Uri.fromFile(new File(AppConfig.getFramesDirectory(), "temp.jpg")));
                }
                return;
            case 2000:
                // A photo to add as a layer goes through the crop screen first.
                if (path == null) {
                    ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                    return;
                }
                // An empty path with no data URI also counts as failure.
                Uri uri = path.equals("") ? data.getData() : Uri.parse("file://" + path);
                if (uri == null) {
                    ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.getphotofail));
                    return;
                }
                // The crop screen is told to name its output temp, and its result returns under
                // request code 7788.
                Intent intent = new Intent(this, Crop_Activity.class);
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
                intent.setData(uri);
                startActivityForResult(intent, 7788);
                return;
            case 7788:
                if (data != null) {
                    String newPath = data.getStringExtra("newpath");
                    // A missing or empty newpath falls back to the data URI; EditorCallback then
                    // decodes the cropped photo off the main thread and opens the border dialog.
                    Uri cropped = newPath == null || newPath.equals("") ? data.getData() : Uri.parse("file://" + newPath);
                    if (cropped != null) {
                        new EditorCallback(cropped).execute(0);
                    } else {
                        ToastHelper.showToast(0, 4, getBaseContext(), getString(R.string.CannotGetImage));
                    }
                }
                return;
        }
    }

    public final void replacePhoto(Uri uri) {
        // Needs selectedSlot to be set, which both callers check. Only that slot is reloaded, and
        // templateId -2 keeps the current template and its listeners in place.
        photoUris.set(selectedSlot.slotIndex, uri);
        ArrayList<Integer> slots = new ArrayList<>();
        slots.add(selectedSlot.slotIndex);
        new Refresher(slots, -2).execute(0);
        // A replaced photo counts as unsaved work.
        updateUi(false);
    }

    @Override
    public void onResume() {
        // With ads on, the interstitial loader is made once, and a new ad is requested on each
        // resume until one is loaded.
        if (!PurchaseState.adsRemoved) {
            if (interstitialAds == null) {
                interstitialAds = new AdLoader(this);
            }
            if (!interstitialAds.isLoaded()) {
                interstitialAds.loadAd();
            }
        }
        // A loading dialog still showing when the screen resumes is closed here.
        ActivityUtils.dismissDialog(progressDialog);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open option panel (any child of menuPanel but the first), and
            // the key is always consumed.
            if (menuPanel.getDisplayedChild() != 0) {
                optionsPanel.showFirstChild();
            } else {
                onBackClick(null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Leaving with unsaved work asks first.
    public void onBackClick(View view) {
        // Saved work leaves at once. Otherwise only the negative button, Leave, finishes; Keep
        // editing and cancel leave the screen open.
        if (isSaved) {
            finish();
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallbacks() {
            @Override
            public void onPositive() {
            }

            @Override
            public void onNegative() {
                finish();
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
        // The dialog is shown before its icon and texts are set.
        dialog.show();
        dialog.setIconRes(R.drawable.dialogalert_info);
        dialog.setIconColor("#FFFFCA28");
        dialog.setTitleText(getString(R.string.Photonotsaved));
        dialog.setContentText(getString(R.string.keepEditingQuestion));
        dialog.setPositiveText(getString(R.string.Keepediting));
        dialog.setNegativeText(getString(R.string.Leave));
    }
}
