/*
 * Holds the frame editor's shared state and its layer handling. Each sticker, arrow or bitmap
 * becomes an ImageView added to container, attached to imageHelper for touches and appended to
 * addedViews, the list that the layer adapter shows; layers added later draw over earlier ones.
 * Touches come back through imageOptions, which dims the other layers, records the selected one
 * and marks the work unsaved through refreshState. Pictures load through Glide with listener
 * objects that run when a load ends. Option pictures are picked in a StickerDialog2 whose picks go
 * to SelectionHandler.
 */
package app.frame;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.view.ScaleImageView;

import java.util.ArrayList;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ActivityUtils;
import app.image.transform.CropTransformation;
import app.ui.CaptionDialog2;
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
 * Frame editor: the picked photo under a frame picture, with border, overlay, stickers, text and
 * drawings as layers. Its other name is FramePickerActivity; PhotoFramesItem_Activity is the
 * screen the app starts.
 */
public class PhotoEditActivity extends Activity {

    public Activity activity = this, host = this, activityContext = this;
    public SharedPreferences prefs;
    public ArrayList<FrameOption> menuItems = new ArrayList<>();
    public ArrayList<View> addedViews = new ArrayList<>();
    /**
     * One helper serves every layer; newLayer attaches each new view to it with imageOptions.
     */
    public LayerTouchHelper imageHelper = new LayerTouchHelper();

    public FrameLayout mainPanel;
    public RelativeLayout container;
    public ImageView mainImageView;
    public ScaleImageView scaleImageView;
    public ImageView photoView;
    public View backgroundView;
    public HListView frameList;
    public View extraView;
    public ToggleButton toggleButton;
    public View headerView, menuView, actionView, footerView;
    public View selectedImage, selectedView;
    public ImageView saveStatusIcon;
    public BaseAdapter adapter;

    public StickerDialog2 stickerDialog;
    public CaptionDialog2 captionDialog;
    public DrawingDialog drawingDialog;
    public ImageEditDialog arrowDialog;
    public RewardAdDialog rewardAdDialog;
    public LoadingDialog progressDialog;
    public AdLoader fullScreenAd;

    public FrameImage selectedFrame;
    public Uri photoUri;
    public String saveTo;
    public String photoName;
    public boolean useActivityForResult;
    /**
     * Starts true, so touching a layer shows no list until showImage clears it when the first
     * layer's picture is in.
     */
    public boolean extraViewDisabled = true;
    /**
     * Starts true: there is nothing to save until an edit calls refreshState(false).
     */
    public boolean isSaved = true;
    /**
     * Side of the square canvas that new layers are placed in; addSticker and addArrow size and
     * centre against it.
     */
    public int canvasSize;
    public int frameMode = 2;
    public int selectedFrameIndex = -1;
    public int selectedViewIndex = -1;

    // A touch on a layer (onDeselected) halves the others' alpha; letting go (onSelected) doubles it
    // back, capped at 1, and shows the layer list.
    public LayerTouchHelper.LayerTouchListener imageOptions = new LayerTouchHelper.LayerTouchListener() {
        @Override
        public void onSelected(ImageView v) {
            // Alpha halves on touch and doubles on release, e.g. 1 to 0.5 and back; the cap keeps
            // a release without a matching touch at 1.
            for (View layer : addedViews) {
                if (layer != v) {
                    layer.setAlpha(Math.min(layer.getAlpha() * 2, 1));
                }
            }
            // The main photo is kept apart from the layers; for any other view its position in
            // addedViews is stored, or -1 if it is absent.
            if (v == mainImageView) {
                selectedImage = v;
            } else {
                selectedView = v;
                selectedViewIndex = addedViews.indexOf(v);
            }
            // The list appears only if its toggle is unchecked and a layer has loaded.
            if (!toggleButton.isChecked() && !extraViewDisabled) {
                ViewUtils.setVisibility(extraView, View.VISIBLE);
            }
            // Any layer touch counts as an edit.
            refreshState(false);
        }

        @Override
        public void onDeselected(ImageView v) {
            for (View layer : addedViews) {
                if (layer != v) {
                    layer.setAlpha(layer.getAlpha() / 2);
                }
            }
        }
    };

    // Marks the work saved or unsaved; the icon beside the save button shows unsaved work.
    public final void refreshState(boolean isSaved) {
        this.isSaved = isSaved;
        ViewUtils.setVisibility(saveStatusIcon, isSaved ? View.GONE : View.VISIBLE);
    }

    public final void onEditRequested() {
        // Created once and reused; a call while it is already showing does nothing.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    // Menu options of types 2, 7, 8, 11 and 12 open their pictures in the option dialog.
    public final void applyOption(FrameOption item) {
        // The dialog is made once; the group is set only when the dialog is newly shown, so a call
        // while it is open changes nothing.
        if (stickerDialog == null) {
            stickerDialog = new StickerDialog2(this, new SelectionHandler(this));
        }
        if (!stickerDialog.isShowing()) {
            stickerDialog.show();
            stickerDialog.setStickerGroup(item.name, item);
        }
    }

    // The overlay picture, cut to the frame panel in frameMode (1 top, 2 centre, 3 bottom).
    public final void applyFrame() {
        if (selectedFrame == null) {
            return;
        }
        // The panel's current size is read now, so a call before layout passes zeros to the crop.
        // Integer.MIN_VALUE as override is Glide's SIZE_ORIGINAL, the picture's own size.
        int width = mainPanel.getWidth(), height = mainPanel.getHeight();
        Glide.with(getApplicationContext()).load(selectedFrame.getHighResUrl()).override(Integer.MIN_VALUE)
                .priority(Priority.HIGH).apply(RequestOptions.bitmapTransform(new CropTransformation(width, height, frameMode)))
                .listener(new ResourceLoadTarget(this, width, height)).into(photoView);
    }

    public final void addSticker(FrameImage item) {
        // Items of sourceType 5 never become a layer here.
        if (item.sourceType == 5) {
            return;
        }
        // A square half the canvas wide, centred: canvasSize 1000 gives 500 px at 250, 250.
        int size = canvasSize / 2;
        ImageView imageView = newLayer(size, size, (canvasSize - size) / 2, (canvasSize - size) / 2);
        // Types 1 and 4 load from a drawable resource id, all others from their high-resolution
        // URL.
        if (item.sourceType == 1 || item.sourceType == 4) {
            Glide.with(getApplicationContext()).load(Integer.valueOf(item.resId)).priority(Priority.HIGH)
                    .placeholder(R.drawable.progress_animation).listener(new ImageLoadCallback(this, imageView)).into(imageView);
        } else {
            Glide.with(getApplicationContext()).load(item.getHighResUrl()).priority(Priority.HIGH)
                    .placeholder(R.drawable.progress_animation).listener(new ViewLoadCallback(this, item, imageView)).into(imageView);
        }
    }

    // Arrows are coloured in the edit dialog first and then added as a bitmap layer.
    public final void addArrow(FrameImage item) {
        if (arrowDialog == null) {
            arrowDialog = new ImageEditDialog(this, new ImageEditDialog.EditCallback() {
                @Override
                public void onEditDone(Bitmap bitmap) {
                    if (bitmap != null) {
                        // For example, canvasSize 1000 and a 400 px wide bitmap give a 500 x 500
                        // layer at top 250, left 300; the option dialog closes whether or not a
                        // bitmap came back.
                        addBitmapLayer(bitmap, canvasSize / 2, canvasSize / 2, canvasSize / 4, (canvasSize - bitmap.getWidth()) / 2, true);
                    }
                    ActivityUtils.dismissDialog(stickerDialog);
                }

                @Override
                public void onEditCanceled() {
                }
            });
        }
        arrowDialog.show();
        // The same edit dialog is reused, and the arrow is loaded after the dialog is shown.
        arrowDialog.loadImage(item);
    }

    public final void addBitmapLayer(Bitmap bitmap, int width, int height, int top, int left, boolean zoomIn) {
        if (bitmap == null) {
            // A null bitmap adds no layer and only shows a toast.
            ToastHelper.showToast(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView imageView = newLayer(width, height, top, left);
        imageView.setImageBitmap(bitmap);
        showImage(imageView, zoomIn);
    }

    public final ImageView newLayer(int width, int height, int top, int left) {
        ImageView imageView = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Placement is by left and top margins inside container.
        params.setMargins(left, top, 0, 0);
        imageView.setLayoutParams(params);
        container.addView(imageView);
        imageHelper.attach(imageView, imageOptions);
        // The view's position in addedViews is its row in the layer list.
        addedViews.add(imageView);
        return imageView;
    }

    // Called once a layer's picture is in: the layer list and its toggle appear.
    public final void showImage(ImageView view, boolean zoomIn) {
        // A null view, or one no longer in addedViews, is ignored.
        if (view == null || !addedViews.contains(view)) {
            return;
        }
        // The first loaded layer turns on the layer list for later touches too.
        extraViewDisabled = false;
        ViewUtils.setVisibility(toggleButton, View.VISIBLE);
        if (!toggleButton.isChecked()) {
            ViewUtils.setVisibility(extraView, View.VISIBLE);
        }
        // Rebuilds the rows so that the new layer's thumbnail shows.
        adapter.notifyDataSetChanged();
        if (zoomIn) {
            view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
        }
        refreshState(false);
    }

    // Layer list: a thumbnail per added layer; tapping it opens the layer's action menu.
    public final class ViewOptionsHandler extends BaseAdapter {
        public final PhotoEditActivity activity = PhotoEditActivity.this;

        @Override
        public int getCount() {
            return addedViews.size();
        }

        @Override
        public Object getItem(int position) {
            return addedViews.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv_layer, parent, false);
            }
            ImageView thumbnail = view.findViewById(R.id.img);
            View layer = addedViews.get(position);
            // Only layers drawn from a BitmapDrawable get a thumbnail here.
            if (layer instanceof ImageView && ((ImageView) layer).getDrawable() instanceof BitmapDrawable) {
                thumbnail.setImageBitmap(((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap());
            }
            // Tapping the thumbnail passes 1 and the layer to ToolbarClickListener.
            thumbnail.setOnClickListener(new ToolbarClickListener(this, 1, layer));
            return view;
        }
    }
}
