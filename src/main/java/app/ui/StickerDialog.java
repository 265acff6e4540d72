/*
 * Shows the user's saved stickers in a grid inside a full-width dialog at the bottom of the
 * screen. The grid is backed by an ObjectBox box of Note_MySticker rows whose text holds a file
 * path. onCreate opens the box, applies a saved column count and wires the grid and buttons.
 * addSticker stores a new path and StickerDeleteListener removes one, and both refresh the adapter
 * so the grid reads the box again. editMode decides whether each cell shows its delete button, and
 * show() always turns it off.
 */
package app.ui;

import app.util.ViewUtils;
import app.util.ToastHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import app.gallery2.ActivityUtils;
import app.gallery2.DatabaseInitializer;
import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import app.task.MessageBuilder;

public final class StickerDialog extends Dialog {
    public static final int DEFAULT_MODE = 0;
    public final Activity activity;
    /**
     * Read by getView each time a cell is bound, so a change takes effect only after
     * notifyDataSetChanged.
     */
    public boolean editMode = false;
    public GridView gridView;
    public ScaleImageView previewImage;
    public Box<Note_MySticker> stickerBox;
    public FitButton addButton;
    public StickerAdapter adapter;
    public StickerCallback callback;
    public ColumnMenu menu;

    public interface StickerCallback {
        void onDismiss();
        void onEdit();
        void onImageReady(Bitmap image);
    }

    @Override
    public final void show() {
        // super.show() runs first because Dialog calls onCreate during the first show, and adapter
        // is only created there. Calling it later would hit a null adapter on first use.
        super.show();
        editMode = false;
        adapter.notifyDataSetChanged();
        FitButton btnEdit = findViewById(R.id.tbEdit);
        // Colour 0 is the same value addSticker uses to drop the add button's tint.
        btnEdit.setButtonColor(0);
    }

    public StickerDialog(Activity activity, StickerCallback callback) {
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                             LinearLayout.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            // Clearing the dim flag leaves the screen behind the dialog undimmed.
            wlp.flags  &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }
        ActivityUtils.setupDialog(this);
        BoxStore store = DatabaseInitializer.store;
        // Without a store, stickerBox stays null and dismiss() is requested; the code below
        // treats a null stickerBox as empty.
        if (store != null) {
            stickerBox = store.boxFor(Note_MySticker.class);
        } else {
            ToastHelper.showToast(0, 3, activity, 
                    "ObjectBox fail, please try again.");
            dismiss();
        }
        View headerView = findViewById(R.id.view1);
        if (headerView != null) {
            headerView.setOnClickListener(new DialogClickListener3(this, 3));
        }
        gridView = findViewById(R.id.lvItem);
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(activity);
        // -1 means no column count was saved, which leaves the layout's own count in place.
        int columns = prefs.getInt("ColumnSticker", -1);
        if (columns != -1) {
            gridView.setNumColumns(columns);
        }
        adapter = new StickerAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new PhotoItemClickListener(this));
        FitButton btnMenu = findViewById(R.id.btnMenu);
        if (btnMenu != null) {
            btnMenu.setOnClickListener(new MenuClickListener(this, btnMenu));
        }
        FitButton btnEdit = findViewById(R.id.tbEdit);
        if (btnEdit != null) {
            btnEdit.setOnClickListener(new ButtonClickListener(this, btnEdit, 0));
        }
        addButton = findViewById(R.id.btnAdd);
        if (addButton != null) {
            addButton.setOnClickListener(new ChoiceClickListener(0, this));
        }
        LinearLayout menuBar = findViewById(R.id.menuBar);
        if (menuBar != null) {
            menuBar.setOnClickListener(new NoOpClickListener());
        }
        previewImage = findViewById(R.id.imgTut);
        // Show the tutorial image and highlight the add button while empty
        if (stickerBox != null && stickerBox.count() == 0) {
            ViewUtils.setVisibility(previewImage, View.VISIBLE);
            addButton.setButtonColor(Color.parseColor("#66BB6A"));
        }
        setCanceledOnTouchOutside(true);
    }

    public final void addSticker(String path) {
        Note_MySticker entry = new Note_MySticker();
        entry.text = path;
        // Precondition: onCreate has run and found a store, because stickerBox is used here
        // without a null check.
        stickerBox.put(entry);
        adapter.notifyDataSetChanged();
        ViewUtils.setVisibility(previewImage, View.GONE);
        // Adding any sticker hides the tutorial and drops the tint that the empty state put on the
        // add button.
        if (addButton != null && addButton.getButtonColor() != 0) {
            addButton.setButtonColor(0);
        }
    }

    public final class StickerAdapter extends BaseAdapter {
        // Owning dialog, for listeners created outside this class
        public final StickerDialog dialog = StickerDialog.this;

        @Override
        public final int getCount() {
            // The box count is a long and is narrowed to int; a missing box reports zero cells.
            return stickerBox == null ? 0 : (int) stickerBox.count();
        }

        @Override
        public final Object getItem(int pos) {
            // Items aren't exposed through getItem; getView reads rows straight from the box
            // instead.
            return null;
        }

        @Override
        public final long getItemId(int pos) {
            return pos;
        }

        @Override
        public final View getView(int pos, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = activity.getLayoutInflater()
                        .inflate(R.layout.item_dialog_my, parent, false);
                holder = new ViewHolder();
                holder.image = convertView.findViewById(R.id.img);
                holder.deleteButton = convertView.findViewById(R.id.btnDelete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // getAll() loads every row on each bind and takes the one at pos, so cell order
            // follows the order that getAll returns.
            Note_MySticker entry = (Note_MySticker) 
                    stickerBox.getAll().get(pos);
            Glide.with(activity.getApplicationContext())
                            .load(Uri.parse(MessageBuilder.newBuilder("file://")
                                    .append(entry.text).toString()))
                            .placeholder(R.drawable.progress_animation)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.bgimgloaderor2)
                    .into(holder.image);
            if (editMode) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            // The listener is rebound on every bind because recycled cells move between entries.
            // Keeping the old listener would delete the wrong sticker.
            holder.deleteButton.setOnClickListener(
                    new StickerDeleteListener(this, entry));
            return convertView;
        }

        public final class ViewHolder {
            public ImageView image;
            public Button deleteButton;
        }
    }

    public void showMenu2(View anchor) {
        if (menu == null) {
            // The menu is built on the first call and reused afterwards. Its item ids 3 to 6 all
            // share the Columns label and differ only by icon, and ColumnCountListener handles the
            // choice.
            menu = new ColumnMenu(activity, 1);
            ColumnMenuItem item3 = new ColumnMenuItem(3, R.drawable.ico_column3, 
                    activity.getString(R.string.Columns));
            ColumnMenuItem item4 = new ColumnMenuItem(4, R.drawable.ico_column4, 
                    activity.getString(R.string.Columns));
            ColumnMenuItem item5 = new ColumnMenuItem(5, R.drawable.ico_column5, 
                    activity.getString(R.string.Columns));
            ColumnMenuItem item6 = new ColumnMenuItem(6, R.drawable.ico_column6, 
                    activity.getString(R.string.Columns));
            menu.addItem(item3);
            menu.addItem(item4);
            menu.addItem(item5);
            menu.addItem(item6);
            menu.listener = new ColumnCountListener(this);
        }
        menu.show(anchor);
    }
}
