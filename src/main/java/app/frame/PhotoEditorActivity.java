/*
 * Holds the collage editor's state and behaviour, and EditorActivity fills the fields in onCreate.
 * Photos flow from photoUris through Refresher, which decodes them off the main thread into
 * photoQueue (indexed like photoUris) and then sets each slot of the chosen SlotGrid and applies
 * its border. Stickers, arrows and added photos become ImageViews in stickerLayout, tracked in
 * stickerViews, which MenuHolder shows as the layer list; layerTouchListener reacts to touches on
 * them. Edits call updateUi(false). Saving hides the slot menu buttons, shows the loading dialog
 * and hands the capture to LayoutCaptureTask. Several methods cast this to EditorActivity, so they
 * need an EditorActivity instance.
 */
package app.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.github.nikartm.button.FitButton;
import com.mobeta.android.dslv.DragSortListView;
import com.view.MemeTextView;
import com.view.imagezoom.ImageZoom;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.config.AppConfig;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.frame2.SlotGrid;
import app.gallery2.ActivityUtils;
import app.gallery2.ImageFileUtils;
import app.gallery2.ImageSaver;
import app.gallery2.Prefs;
import app.gallery2.ViewFlipperAnimator;
import app.image.transform.CropTransformation;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import app.ui.BitmapPermissionCallback;
import app.ui.BorderPicDialog;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.CaptionTextApplier;
import app.ui.ConfirmDialog;
import app.ui.DrawingDialog;
import app.ui.ImageEditDialog;
import app.ui.LoadingDialog;
import app.ui.RewardAdDialog;
import app.ui.StickerDialog2;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.ads.AdLoader;
import it.sephiroth.android.library.widget.HListView;
import layers.LayerTouchHelper;

/**
 * Grid (collage) editor: lays the picked photos into a collage template and edits borders, colour,
 * overlay, frames, stickers and text. Its other name is EditorActivity; GridPhoto_Activity is the
 * screen the app starts.
 */
public class PhotoEditorActivity extends Activity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set by the subclass in onCreate; every slot lookup below passes it.
     */
    public Activity activity;
    public Prefs prefs;
    public ArrayList<FrameOption> categories = new ArrayList<>();
    public ArrayList<Uri> photoUris = new ArrayList<>();
    /**
     * Holds the decoded bitmap for each slot, at the same index as photoUris, or null where a
     * decode failed or never ran.
     */
    public ArrayList<Bitmap> photoQueue = new ArrayList<>();
    /**
     * Every layout for the photo count; slotGrid below is the one shown, chosen by Refresher.
     */
    public ArrayList<SlotGrid> templates;
    public SlotGrid slotGrid;
    public FrameSlot selectedSlot;
    /**
     * Layer views in order; MenuHolder reads this list, so its order is the layer list's order.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();
    public LayerTouchHelper layerHelper;

    public FrameLayout mainPanel;
    public LinearLayout contentLayout;
    public FrameLayout frameView;
    public FrameLayout previewContainer;
    public FrameLayout previewView;
    public View borderView;
    public ImageView panel;
    public ImageView thumbnailView;
    public RelativeLayout stickerLayout;
    public MemeTextView captionView;
    public HListView listView;
    public DragSortListView panelView;
    public ToggleButton saveCheckBox;
    public FitButton saveButton;
    public ImageView saveStatusIcon;
    public ViewFlipper menuPanel;
    public ViewFlipperAnimator optionsPanel;
    public BaseAdapter adapter;
    public FrameItemClickListener optionClickHandler;

    public StickerDialog2 stickerDialog;
    public CaptionDialog2 captionDialog;
    public CaptionDialog textDialog;
    public DrawingDialog drawingDialog;
    public ImageEditDialog arrowDialog;
    public RewardAdDialog rewardAdDialog;
    public LoadingDialog progressDialog;
    public AdLoader interstitialAds;

    public FrameImage selectedFrame;
    /**
     * Preference key under which the frame colour is stored and restored.
     */
    public String colorCode = "BG";
    public String saveName = "";
    public boolean isSaved = true;
    /**
     * Set once the layer list has hidden itself after the fourth layer, so that happens only once
     * per screen.
     */
    public boolean hasWarned = false;
    public int editorSize;
    public int extraHeight;
    public int baseHeight;
    public int largeHeight;
    public int totalHeight;
    public int spanCount;
    public int layoutType = 0;
    public int borderSize;
    public int outerBorderSize;
    public int frameColor;
    public int frameResId = R.drawable.border12;
    public int selectedPosition = -1;
    public int selectedThumbnail = -1;
    public int selectedIndex;
    public int state = 2;

    // A touch on a layer (onDeselected) halves the others' alpha; letting go (onSelected) doubles it
    // back, capped at 1, and shows the layer list.
    public LayerTouchHelper.LayerTouchListener layerTouchListener = new LayerTouchHelper.LayerTouchListener() {
        @Override
        public void onSelected(ImageView v) {
            for (View layer : stickerViews) {
                if (layer != v) {
                    layer.setAlpha(Math.min(layer.getAlpha() * 2, 1));
                }
            }
            // Releasing a layer shows the list and its toggle again, unless the toggle is checked
            // to keep the list hidden.
            if (!saveCheckBox.isChecked()) {
                ViewUtils.setVisibility(panelView, View.VISIBLE);
                ViewUtils.setVisibility(saveCheckBox, View.VISIBLE);
            }
            // Any touch on a layer counts as an edit.
            updateUi(false);
        }

        @Override
        public void onDeselected(ImageView v) {
            for (View layer : stickerViews) {
                if (layer != v) {
                    layer.setAlpha(layer.getAlpha() / 2);
                }
            }
            // While a layer is held, the list and toggle are hidden, again only when the toggle is
            // unchecked.
            if (!saveCheckBox.isChecked()) {
                ViewUtils.setVisibility(panelView, View.GONE);
                ViewUtils.setVisibility(saveCheckBox, View.GONE);
            }
        }
    };

    // Marks the work saved or unsaved; the icon beside the save button shows unsaved work.
    public final void updateUi(boolean isSaved) {
        this.isSaved = isSaved;
        ViewUtils.setVisibility(saveStatusIcon, isSaved ? View.GONE : View.VISIBLE);
    }

    // The caption dialog writes its text into captionView below the collage.
    public final void showOptions() {
        // The dialog is made once, so AppConfig.slot is read only the first time.
        if (textDialog == null) {
            textDialog = new CaptionDialog(this, captionView, AppConfig.slot, new CaptionTextApplier(this));
        }
        textDialog.show();
    }

    public final void showProcessing() {
        // Created once and reused; a second call while it is showing does nothing.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    // Edit menu of the selected slot: flip, rotate or replace its photo (MultiPhotoMenuListener).
    public final void showEditMenu(View view, int orientation) {
        ColumnMenu menu = new ColumnMenu(this, orientation);
        // Each item has an id (3, 4, 5, 7) and MultiPhotoMenuListener gets the clicks; the three
        // transforms are sticky and Replace is not.
        ColumnMenuItem flipHorizontal = new ColumnMenuItem(3, R.drawable.ico_flip_horizontal, getString(R.string.FlipHorizontal));
        ColumnMenuItem flipVertical = new ColumnMenuItem(4, R.drawable.ico_flip_vertical, getString(R.string.FlipVertical));
        ColumnMenuItem rotate = new ColumnMenuItem(5, R.drawable.ico_rotate, getString(R.string.Rotate));
        ColumnMenuItem replace = new ColumnMenuItem(7, R.drawable.hl_addphoto, getString(R.string.Replace));
        menu.addItem(flipHorizontal);
        menu.addItem(flipVertical);
        menu.addItem(rotate);
        menu.addItem(replace);
        flipHorizontal.sticky = true;
        flipVertical.sticky = true;
        rotate.sticky = true;
        menu.listener = new MultiPhotoMenuListener(this);
        menu.show(view);
    }

    // Inner border: margin, frame drawable and tint of one slot. Layouts 1000..1100 frame only slot 0.
    public final void applyBorder(FrameSlot slot, boolean animate) {
        // Layout ids 1000 to 1100, both included, take the two-slot path: e.g. id 1050 gives slot
        // 0 its margins and frame drawable, slots 0 and 1 the tint, and no slot a label colour,
        // while id 5 gives every slot all three.
        int id = slotGrid.selectedIndex;
        boolean twoSlot = id >= 1000 && id <= 1100;
        if (!twoSlot || slot.slotIndex == 0) {
            // The frame, the label and the zoom view's grandparent scroll view all get the same
            // margins, so borderSize 8 insets each by 8 px on every side; the cast needs the zoom
            // view to sit two levels below a HorizontalScrollView.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.setMargins(borderSize, borderSize, borderSize, borderSize);
            slot.findFrame(activity).setLayoutParams(params);
            slot.findLabel((EditorActivity) this).setLayoutParams(params);
            ((HorizontalScrollView) slot.findZoomView(activity).getParent().getParent()).setLayoutParams(params);
            slot.findFrame(activity).setBackgroundResource(frameResId);
        }
        if (!twoSlot || slot.slotIndex <= 1) {
            // MULTIPLY tints the drawable by frameColor: white leaves it as drawn, black turns it
            // black.
            slot.findFrame(activity).getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
        }
        if (!twoSlot) {
            slot.findLabel((EditorActivity) this).setBackgroundColor(frameColor);
        }
        // Margins change the slot's size, so the photo is refitted after them.
        updateSlot(slot, animate);
    }

    // Zooms the slot's photo so that it covers the slot, once the slot has its size.
    public final void updateSlot(final FrameSlot slot, final boolean animate) {
        final ImageZoom zoom = slot.findZoomView(activity);
        // Posted so the display rect and view size are those after layout; a missing or empty rect
        // skips the fit.
        zoom.post(new Runnable() {
            @Override
            public void run() {
                RectF rect = zoom.getDisplayRect();
                if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
                    return;
                }
                float current = zoom.k.getScale();
                // The factor that makes the photo cover both sides: a 600 x 600 view showing a 600
                // x 400 rect at scale 1 gives max(1, 1.5), so the scale becomes 1.5.
                float scale = current * Math.max(zoom.getWidth() / rect.width(), zoom.getHeight() / rect.height());
                // Only a zoom in is applied, capped at 4 and centred on the view; a photo that
                // already covers the slot is left as it is.
                if (scale > current) {
                    zoom.k.w(Math.min(scale, 4.0f), zoom.getWidth() / 2f, zoom.getHeight() / 2f, animate);
                }
            }
        });
    }

    // Colour of the outer border, the slot frames and the labels.
    public final void applyBackground() {
        // The outer border is tinted and the colour saved before every slot is redone with it.
        borderView.getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
        prefs.putInt(colorCode, frameColor);
        for (FrameSlot slot : slotGrid.buildSlots()) {
            applyBorder(slot, false);
        }
        // updateUi runs once, after all the slots.
        updateUi(false);
    }

    // The chosen overlay, fitted to the preview and cropped at the top, centre or bottom (state).
    public final void applySelectedFrame() {
        if (selectedFrame == null) {
            return;
        }
        // The preview's size is read at call time and passed to the crop along with state.
        Glide.with(getApplicationContext()).load(selectedFrame.getHighResUrl()).priority(Priority.HIGH)
                .apply(RequestOptions.bitmapTransform(new CropTransformation(previewView.getWidth(), previewView.getHeight(), state)))
                .listener(new DialogLoadCallback(this)).into(panel);
    }

    // A sticker from a list becomes a layer half the editor wide, in the middle.
    public final void addSticker(FrameImage item) {
        // editorSize 1000 gives a 500 px square at margins 250, 250, the middle of the editor.
        int size = editorSize / 2;
        ImageView imageView = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.setMargins(size / 2, size / 2, 0, 0);
        imageView.setLayoutParams(params);
        stickerLayout.addView(imageView);
        layerHelper.attach(imageView, layerTouchListener);
        // The view joins stickerViews before its picture loads; attachSticker ignores views
        // missing from that list.
        stickerViews.add(imageView);
        // Types 1 and 4 load by drawable id, all others by their high-resolution URL.
        if (item.sourceType == 1 || item.sourceType == 4) {
            Glide.with(getApplicationContext()).load(Integer.valueOf(item.resId)).priority(Priority.HIGH)
                    .placeholder(R.drawable.progress_animation).listener(new StickerLoadTarget(this, imageView)).into(imageView);
        } else {
            Glide.with(getApplicationContext()).load(item.getHighResUrl()).priority(Priority.HIGH)
                    .placeholder(R.drawable.progress_animation).listener(new DrawableTarget((EditorActivity) this, item, imageView)).into(imageView);
        }
    }

    // An arrow is coloured in the edit dialog first and then added as a layer.
    public final void applyArrow(FrameImage item) {
        if (arrowDialog == null) {
            arrowDialog = new ImageEditDialog(this, new ImageEditDialog.EditCallback() {
                @Override
                public void onEditDone(Bitmap bitmap) {
                    if (bitmap != null) {
                        // Sized half the editor, placed a quarter down and centred across by the
                        // bitmap's width: editor 1000 and a 400 px wide bitmap give top 250, left
                        // 300.
                        onBitmapReady(bitmap, editorSize / 2, editorSize / 2, editorSize / 4, (editorSize - bitmap.getWidth()) / 2, true);
                    }
                    // The picker dialog closes even if no bitmap came back.
                    ActivityUtils.dismissDialog(stickerDialog);
                }

                @Override
                public void onEditCanceled() {
                }
            });
        }
        arrowDialog.show();
        arrowDialog.loadImage(item);
    }

    public final void onBitmapReady(Bitmap bitmap, int width, int height, int top, int left, boolean zoomIn) {
        // A null bitmap adds nothing but a toast.
        if (bitmap == null) {
            ToastHelper.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView imageView = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        imageView.setLayoutParams(params);
        stickerLayout.addView(imageView);
        layerHelper.attach(imageView, layerTouchListener);
        stickerViews.add(imageView);
        imageView.setImageBitmap(bitmap);
        // Unlike addSticker, the bitmap is already in, so the layer is shown in the list at once.
        attachSticker(imageView, zoomIn);
    }

    // A width x height layer centred in a size x size square whose corner is offset from the top
    // and the left; e.g. 400, 400, 400 and 100 on a 600 editor centre a 400 square.
    public final void addBitmap(Bitmap bitmap, int width, int height, int size, int offset, boolean zoomIn) {
        onBitmapReady(bitmap, width, height, offset + (size - height) / 2, offset + (size - width) / 2, zoomIn);
    }

    // A loaded layer appears in the layer list; past three layers the list hides itself once.
    public final void attachSticker(ImageView imageView, boolean zoomIn) {
        // Views deleted before their load finished are ignored.
        if (!stickerViews.contains(imageView)) {
            return;
        }
        ViewUtils.setVisibility(saveCheckBox, View.VISIBLE);
        adapter.notifyDataSetChanged();
        if (zoomIn) {
            imageView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
        }
        // With the fourth layer (size 4 > 3) the toggle is checked, which hides the list;
        // hasWarned keeps it from being checked again after it is turned off.
        if (stickerViews.size() > 3 && !hasWarned) {
            saveCheckBox.setChecked(true);
            hasWarned = true;
        }
        updateUi(false);
    }

    // Options with a list open the picker dialog, whose picks go to ItemActionListener.
    public final void openOption(FrameOption item) {
        // Made once; while the dialog is already open, a second call does not change its group.
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog2(this, new ItemActionListener(this));
        }
        if (!stickerDialog.isShowing()) {
            stickerDialog.show();
            stickerDialog.setStickerGroup(item.name, item);
        }
    }

    // Save click: an existing file of the same name asks whether to replace it.
    public final void onViewClick(View view, String name) {
        // The name is looked for in the save folder; if it is absent, saving starts at once.
        if (!ImageFileUtils.fileExists(AppConfig.getSaveFolder(getBaseContext()) + name)) {
            saveImage();
            return;
        }
        // Replace saves under the same saveName, and the negative button saves under a newly
        // generated name; the other buttons do nothing.
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmCallbacks() {
            @Override
            public void onPositive() {
                saveImage();
            }

            @Override
            public void onNegative() {
                saveName = ImageSaver.generatePhotoName();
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
        // The title shows the existing name as a link handled by WallpaperActionListener.
        dialog.setTitleLink(name + " \n" + getString(R.string.alreadyexisted), new WallpaperActionListener(this));
        dialog.setPositiveText(getString(R.string.Replace));
        dialog.setNegativeText(getString(R.string.Savetonewphoto));
    }

    // The slot menu buttons are hidden while the collage is captured; SaveTask shows them again.
    public final void saveImage() {
        // The menu buttons are hidden first so that they are not in the captured picture.
        for (FrameSlot slot : slotGrid.buildSlots()) {
            ViewUtils.setVisibility(slot.findMenuButton(activity), View.GONE);
        }
        showProcessing();
        // Each save makes a new single-thread executor; the task also gets a Handler on the main
        // looper for steps that must run on the UI thread.
        Executors.newSingleThreadExecutor().execute(new LayoutCaptureTask((EditorActivity) this, new Handler(Looper.getMainLooper())));
    }

    /**
     * Loads photos into the slots of a template. A null list loads every slot; templateId -2 keeps
     * the current template, any other id shows that template first.
     */
    public final class Refresher extends AsyncTask<Integer, Void, Bitmap[]> {
        public final PhotoEditorActivity editor = PhotoEditorActivity.this;
        public final ArrayList<Integer> slots;
        public final int templateId;

        public Refresher(ArrayList<Integer> slots, int templateId) {
            this.slots = slots;
            this.templateId = templateId;
        }

        @Override
        public void onPreExecute() {
            // The loading dialog shows before decoding and is dismissed in onPostExecute.
            showProcessing();
        }

        @Override
        public Bitmap[] doInBackground(Integer... params) {
            Bitmap[] bitmaps = new Bitmap[photoUris.size()];
            for (int i = 0; i < bitmaps.length; i++) {
                // With a null list, index i is decoded only if photoQueue has no bitmap there: 3
                // photos and a queue [b0, null] decode 1 and 2. With a list, only the listed
                // indices are decoded, whatever the queue holds.
                if (slots == null ? photoQueue.size() <= i || photoQueue.get(i) == null : slots.contains(i)) {
                    bitmaps[i] = ImageSaver.decodeSampledBitmap(editor, photoUris.get(i));
                }
            }
            return bitmaps;
        }

        @Override
        public void onPostExecute(Bitmap[] bitmaps) {
            // Pads the queue with nulls so set(i) stays in range: an empty queue for 3 photos
            // becomes [null, null, null].
            while (photoQueue.size() < bitmaps.length) {
                photoQueue.add(null);
            }
            for (int i = 0; i < bitmaps.length; i++) {
                // A failed decode leaves the old bitmap in place; a toast is shown only for slots
                // asked for by index.
                if (bitmaps[i] != null) {
                    photoQueue.set(i, bitmaps[i]);
                } else if (slots != null && slots.contains(i)) {
                    ToastHelper.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
                }
            }
            if (templateId != -2) {
                // The last template whose selectedIndex equals templateId wins; with no match,
                // slotGrid stays what it was.
                for (SlotGrid grid : templates) {
                    if (grid.selectedIndex == templateId) {
                        slotGrid = grid;
                    }
                }
                // Runs directly on the main thread, before the slots are read.
                new RefreshTask(1, this).run();
            }
            ArrayList<FrameSlot> list = (ArrayList<FrameSlot>) slotGrid.buildSlots();
            for (int i = 0; i < list.size(); i++) {
                FrameSlot slot = list.get(i);
                ImageZoom zoom = slot.findZoomView(activity);
                // Drag, long-click and tap listeners are bound only when a template is shown; -2
                // keeps those already set.
                if (templateId != -2) {
                    zoom.setOnDragListener(new DragHighlightListener(this, i, slot));
                    zoom.setOnLongClickListener(new DragStartListener());
                    slot.findFrame(activity).setOnClickListener(new ToolbarClickListener(this, 0, slot));
                    previewContainer.post(new ItemClickBinder(this, slot));
                }
                // A new template or a full reload sets every slot; a -2 reload with a list sets
                // only slots whose slotIndex is listed, e.g. [1] touches slot 1 alone.
                if (templateId != -2 || slots == null || slots.contains(slot.slotIndex)) {
                    zoom.setImageBitmap(photoQueue.get(slot.slotIndex));
                    applyBorder(slot, false);
                }
            }
            // The outer border tint is reapplied after each load.
            borderView.getBackground().setColorFilter(frameColor, PorterDuff.Mode.MULTIPLY);
            ActivityUtils.dismissDialog(progressDialog);
            // A partial reload animates, and a full load with no slot chosen selects the first
            // slot.
            if (slots != null) {
                previewContainer.post(new AnimationRunnable(this));
            } else if (selectedSlot == null) {
                // The first slot starts selected; its menu button pulses once as a hint.
                selectedSlot = list.get(0);
                previewContainer.post(new DeferredTask(0, editor));
            }
        }
    }

    /**
     * Layer list: a thumbnail per layer, whose menu rotates, flips or deletes the layer.
     */
    public final class MenuHolder extends BaseAdapter {
        public final PhotoEditorActivity editor = PhotoEditorActivity.this;

        @Override
        public int getCount() {
            return stickerViews.size();
        }

        @Override
        public Object getItem(int position) {
            return stickerViews.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(editor).inflate(R.layout.item_gv_layer, parent, false);
            }
            View layer = stickerViews.get(position);
            ImageView thumbnail = (ImageView) view.findViewById(R.id.img);
            if (thumbnail != null) {
                // Thumbnails are 70 px high and keep the layer's aspect ratio.
                if (layer instanceof ImageView && ((ImageView) layer).getDrawable() instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
                    // Height 70, width scaled by the aspect ratio with integer division: 300 x 200
                    // gives 105 x 70. A new scaled bitmap is made on each call.
                    thumbnail.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 70 * bitmap.getWidth() / bitmap.getHeight(), 70, false));
                }
                // The row's tap opens the menu for this layer through MenuClickListener.
                thumbnail.setOnClickListener(new MenuClickListener(this, layer));
            }
            return view;
        }
    }

    /**
     * Loads a photo added from the picker or the crop screen; the border dialog then places it as a
     * layer through BitmapPermissionCallback.
     */
    public final class EditorCallback extends AsyncTask<Integer, Void, Bitmap> {
        public final PhotoEditorActivity editor = PhotoEditorActivity.this;
        public final Uri photoUri;

        public EditorCallback(Uri photoUri) {
            this.photoUri = photoUri;
        }

        @Override
        public void onPreExecute() {
            showProcessing();
        }

        @Override
        public Bitmap doInBackground(Integer... params) {
            return ImageSaver.decodeSampledBitmap(editor, photoUri);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // The dialog closes before the result is checked, so a failure leaves only the toast.
            ActivityUtils.dismissDialog(progressDialog);
            if (bitmap == null) {
                ToastHelper.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
                return;
            }
            // The temp crop file is deleted after the dialog opens; the dialog holds the decoded
            // bitmap, not the file.
            new BorderPicDialog(editor, bitmap, new BitmapPermissionCallback(this)).show();
            ImageFileUtils.deleteTempCropFile(getBaseContext());
        }
    }
}
