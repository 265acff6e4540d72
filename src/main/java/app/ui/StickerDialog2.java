/*
 * Bottom dialog that lists the stickers of one group in a grid and tracks which cell is selected.
 * setStickerGroup copies a FrameOption's items into stickers and resets selection and loading.
 * StickerAdapter reads stickers, currentGroup, loading and selectedBackground to draw each cell,
 * loading images through Glide. On the selected cell it stacks a highlight and either a spinner or
 * a check mark. onCreate must run before setStickerGroup or setLoading, since it creates
 * stickerGrid and adapter. show hides the alpha panel, so setupAlphaSlider must come after show
 * for the slider to stay visible.
 */
package app.ui;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.ActivityUtils;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class StickerDialog2 extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public final Activity activity;
    public GridView stickerGrid;
    public StickerAdapter adapter;
    /**
     * Items of currentGroup as FrameImage objects; the grid shows them only while currentGroup is
     * non-null.
     */
    public ArrayList stickers = new ArrayList<>();
    public FrameOption currentGroup;
    /**
     * Holds one SelectedItem per group key passed to setStickerGroup, never two with the same key.
     */
    public final ArrayList selectedItems = new ArrayList<>();
    /**
     * -1 means no selection; reset on each group change.
     */
    public int selectedIndex = -1;
    /**
     * When true, the selected cell shows a spinner instead of a check mark; change it through
     * setLoading so the grid redraws.
     */
    public boolean loading = false;
    public String currentGroupKey = "";
    public OnStickerClickListener listener;
    public RubberSeekBar alphaSeekBar;
    /**
     * -111 marks "no custom background", and unselected cells then get R.drawable.none.
     */
    public int selectedBackground = -111;
    public ColumnMenu columnMenu;

    public final class StickerAdapter extends BaseAdapter {
        /**
         * Side length of the overlays on the selected cell: half the cell's width, or 80 if
         * measuring throws.
         */
        public int imageSize;
        /**
         * Position drawn as selected, -1 for none; setStickerGroup resets it.
         */
        public int selectedPosition = -1;
        public final StickerDialog2 dialog = StickerDialog2.this;
        /**
         * 300 ms cross-fade used for every thumbnail load.
         */
        public DrawableCrossFadeFactory transition = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        public StickerAdapter() {
            new Random();
        }

        @Override
        public final int getCount() {
            // Zero while no group is set, even if stickers holds items.
            return currentGroup == null ? 0 : stickers.size();
        }

        @Override
        public final Object getItem(int position) {
            return (FrameImage) stickers.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            Priority priority = Priority.NORMAL;
            ImageHolder holder;
            // Recycled cells reuse the ImageHolder stored in their tag instead of looking up the
            // ImageView again.
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_dialog_sticker, parent, false);
                holder = new ImageHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (ImageHolder) convertView.getTag();
            }

            // Children past the first are overlays: index 1 is the highlight frame and index 2 the
            // spinner or check mark. Adding one only when the count matches keeps each overlay
            // single across redraws.
            if (this.selectedPosition == position) {
                FrameLayout view = (FrameLayout) convertView;
                try {
                    // For example, a 200 px wide cell gives 100 px overlays, centered by gravity
                    // 17 (Gravity.CENTER). A cell not yet laid out has width 0 and gets zero-size
                    // overlays.
                    this.imageSize = view.getWidth() / 2;
                } catch (Exception e) {
                    this.imageSize = 80;
                }
                if (view.getChildCount() == 1) {
                    View frame = new ImageView(activity);
                    frame.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    frame.setBackgroundResource(R.drawable.smssimple1);
                    view.addView(frame);
                }
                if (loading) {
                    if (view.getChildCount() == 2) {
                        View progress = ((LayoutInflater) activity.getSystemService("layout_inflater"))
                                .inflate(R.layout.layer_progress_cicular, view, false);
                        progress.setLayoutParams(new FrameLayout.LayoutParams(this.imageSize, this.imageSize, 17));
                        view.addView(progress);
                    }
                } else {
                    // Removing the spinner first lets the check mark take index 2 once loading
                    // ends.
                    if (view.getChildCount() > 2) {
                        view.removeViewAt(2);
                    }

                    if (view.getChildCount() == 2) {
                        View check = new ImageView(activity);
                        check.setLayoutParams(new FrameLayout.LayoutParams(this.imageSize, this.imageSize, 17));
                        check.setBackgroundResource(R.drawable.success2);
                        view.addView(check);
                        // The check mark animates only when it is first added, not on later
                        // redraws while it stays.
                        check.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
                    }
                }
            } else {
                // A recycled view may still carry another cell's overlays. Index 2 is removed
                // before index 1, so the lower index is still valid.
                ViewGroup viewGroup = (FrameLayout) convertView;
                if (viewGroup.getChildCount() > 2) {
                    viewGroup.removeViewAt(2);
                }
                if (viewGroup.getChildCount() > 1) {
                    viewGroup.removeViewAt(1);
                }

                if (selectedBackground != -111) {
                    convertView.setBackgroundResource(selectedBackground);
                } else {
                    convertView.setBackgroundResource(R.drawable.none);
                }
            }

            ArrayList items = stickers;
            if (items != null && items.size() != 0) {
                FrameImage item = (FrameImage) stickers.get(position);
                int sourceType = item.sourceType;
                RequestBuilder<Drawable> request;
                // Source type 1 loads the drawable resource resId, and 4 loads styleId. Type 5
                // clears the image and returns. Any other type loads the thumbnail URL, the only
                // case with a failure listener.
                if (sourceType != 1) {
                    if (sourceType != 4) {
                        if (sourceType == 5) {
                            // Clearing cancels any Glide request still bound to a recycled view,
                            // so an old image cannot arrive later.
                            Glide.with(activity.getApplicationContext()).clear(holder.image);
                            holder.image.setImageDrawable(null);
                            return convertView;
                        }
                        request = Glide.with(activity.getApplicationContext())
                                .load(item.getThumbUrl())
                                .transition(DrawableTransitionOptions.with(this.transition))
                                .placeholder(R.color.placeholderSialogFramesMain)
                                .priority(priority)
                                .listener(new ImageLoadCallback(item, holder));
                    } else {
                        request = Glide.with(activity.getApplicationContext())
                                .load(item.styleId)
                                .transition(DrawableTransitionOptions.with(this.transition))
                                .placeholder(R.color.placeholderSialogFramesMain)
                                .priority(priority);
                    }
                } else {
                    request = Glide.with(activity.getApplicationContext())
                            .load(item.resId)
                            .transition(DrawableTransitionOptions.with(this.transition))
                            .placeholder(R.color.placeholderSialogFramesMain)
                            .priority(priority);
                }
                // into replaces any earlier Glide request on the same ImageView, so a recycled
                // cell shows only its current item.
                request.into(holder.image);
            }
            return convertView;
        }

        public final class ImageHolder {
            public ImageView image;
        }

        /**
         * Thumbnail load listener; a failure retries the cell once through ImageLoadRunnable2.
         */
        public final class ImageLoadCallback implements RequestListener<Drawable> {
            public final StickerAdapter adapter = StickerAdapter.this;
            public final FrameImage item;
            public final ImageHolder holder;

            public ImageLoadCallback(FrameImage item, ImageHolder holder) {
                this.item = item;
                this.holder = holder;
            }

            @Override
            public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Posting defers the retry from inside Glide's callback to a later message on this
                // thread's looper.
                new Handler().post(new ImageLoadRunnable2(this));
                // Returning false leaves Glide to show its usual failure state.
                return false;
            }

            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }
    }

    /**
     * Per-group record keyed by group key; index starts at 0 and nothing here changes it.
     */
    public static final class SelectedItem {
        public int index = 0;
        public final String key;

        public SelectedItem(String key) {
            this.key = key;
        }
    }

    public interface OnStickerClickListener {
        void onStickerSelected(FrameImage item, int resId, FrameOption group);
    }

    public StickerDialog2(Activity activity, OnStickerClickListener listener) {
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Shows the alpha panel, then sets the slider's maximum to 255, its value to alphaValue and
     * its listener. For example, 128 puts the thumb about halfway. The slider view is looked up
     * once and cached, which needs the content view from onCreate.
     */
    public final void setupAlphaSlider(int alphaValue, RubberSeekBar.OnRubberSeekBarChangeListener listener) {
        if (this.alphaSeekBar == null) {
            this.alphaSeekBar = (RubberSeekBar) this.findViewById(R.id.sbAlPha);
        }

        ViewGroup panel = (ViewGroup) this.findViewById(R.id.panelAlpha);
        if (panel != null) {
            ViewUtils.setVisibility(panel, View.VISIBLE);
            // Consumes taps so they do not reach the views behind the panel
            panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                }
            });
        }

        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setCurrentValue(alphaValue);
        this.alphaSeekBar.setOnRubberSeekBarChangeListener(listener);
    }

    /**
     * Needs the adapter from onCreate; the redraw swaps the selected cell's spinner and check
     * mark.
     */
    public final void setLoading(boolean value) {
        this.loading = value;
        this.adapter.notifyDataSetChanged();
    }

    public final void setStickerGroup(String groupKey, FrameOption group) {
        // A null group changes nothing: the key, selection and grid stay as they were.
        if (group == null) {
            return;
        }

        // Posted first, but it runs on a later UI pass, after this method has updated
        // currentGroupKey.
        this.stickerGrid.post(new RestoreSelectionTask(this));
        this.currentGroupKey = groupKey;
        boolean alreadyExists = false;
        // Linear search keeps selectedItems free of duplicate keys.
        Iterator iter = this.selectedItems.iterator();
        while (iter.hasNext()) {
            if (((SelectedItem) iter.next()).key.equals(groupKey)) {
                alreadyExists = true;
                break;
            }
        }

        if (!alreadyExists) {
            this.selectedItems.add(new SelectedItem(groupKey));
        }

        FrameOption current = this.currentGroup;
        // For the same group by name, stickers, selection and adapter stay untouched, though the
        // key is already recorded and the task posted. For example, two calls with group "A"
        // rebuild the grid only once.
        if (current != null && current.name.equals(group.name)) {
            return;
        }

        this.currentGroup = group;
        if (this.stickers == null) {
            this.stickers = new ArrayList<>();
        }

        // Items are copied into stickers, so later changes to the group.items list do not show
        // until another group is set.
        this.stickers.clear();
        List<FrameImage> items = group.items;
        if (items != null && items.size() > 0) {
            this.stickers.addAll(items);
        }

        if (this.adapter == null) {
            this.adapter = new StickerAdapter();
        }

        this.loading = false;
        this.selectedIndex = -1;
        StickerAdapter adapter = this.adapter;
        adapter.selectedPosition = -1;
        // Setting the adapter again makes the grid reload every cell from the new list.
        this.stickerGrid.setAdapter(adapter);
        this.stickerGrid.post(new UiRunnable(1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sticker);
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // The content behind stays undimmed.
            layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }

        ActivityUtils.setupDialog(this);
        View menuView = this.findViewById(R.id.view1);
        if (menuView != null) {
            menuView.setOnClickListener(new GalleryClickListener(2, this));
        }

        this.stickerGrid = (GridView) this.findViewById(R.id.lvItem);
        // -1 is the missing-value default and keeps the layout's column count.
        int columnSetting = PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("ColumnSticker", -1);
        if (columnSetting != -1) {
            this.stickerGrid.setNumColumns(columnSetting);
        }

        // Always builds a fresh adapter here; setStickerGroup creates one only if none exists.
        StickerAdapter newAdapter = this.adapter = new StickerAdapter();
        this.stickerGrid.setAdapter(newAdapter);
        this.stickerGrid.setOnItemClickListener(new GridItemClickListener(this));
        this.stickerGrid.setOnScrollListener(new ScrollPositionListener(this));
        FitButton menuButton = (FitButton) this.findViewById(R.id.btnMenu);
        if (menuButton != null) {
            menuButton.setOnClickListener(new ClickHandler(this, 3));
        }

        FitButton randomButton = (FitButton) this.findViewById(R.id.btnRandom);
        if (randomButton != null) {
            randomButton.setOnClickListener(new SwitchClickListener(3, this));
        }

        LinearLayout menubarLayout = (LinearLayout) this.findViewById(R.id.menuBar);
        if (menubarLayout != null) {
            menubarLayout.setOnClickListener(new ResetClickListener());
        }

        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public final void show() {
        super.show();
        // Hides the alpha panel while keeping its space, so each show starts without the slider
        // until setupAlphaSlider is called.
        ViewUtils.setVisibility(this, R.id.panelAlpha, View.INVISIBLE);
    }

    /**
     * Builds the 3- to 6-column menu on the first call and reuses it after that. The four items
     * share the Columns label and differ only in their number and icon, and ActionHandler receives
     * the pick.
     */
    public void showMenu2(View view) {
        if (this.columnMenu == null) {
            this.columnMenu = new ColumnMenu(this.activity, 1);
            ColumnMenuItem column3Item = new ColumnMenuItem(3, R.drawable.ico_column3, this.activity.getString(R.string.Columns));
            ColumnMenuItem column4Item = new ColumnMenuItem(4, R.drawable.ico_column4, this.activity.getString(R.string.Columns));
            ColumnMenuItem column5Item = new ColumnMenuItem(5, R.drawable.ico_column5, this.activity.getString(R.string.Columns));
            ColumnMenuItem column6Item = new ColumnMenuItem(6, R.drawable.ico_column6, this.activity.getString(R.string.Columns));
            this.columnMenu.addItem(column3Item);
            this.columnMenu.addItem(column4Item);
            this.columnMenu.addItem(column5Item);
            this.columnMenu.addItem(column6Item);
            this.columnMenu.listener = new ActionHandler(this);
        }

        this.columnMenu.show(view);
    }
}
