/*
 * Lists the device's MediaStore images in a grid and lets the user pick one photo, or several up
 * to photoLimit, then returns their file paths. onCreate reads the limit and message from the
 * extras and requires an Intent action. Once the read permission is held, it starts
 * LoadImagesTask, either at once or from onRequestPermissionsResult. The task's onPostExecute
 * groups the rows into folders, fills photos and attaches the adapter. The action picks the click
 * listener. In multi mode, selectedPhotos, the children of previewLayout and the flipper's
 * displayed child are kept in step, and the back key undoes the newest selection before it closes
 * the screen.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.frame2.FolderItem;
import app.frame2.ThemeEntry;
import app.ui.DialogClickListener;
import app.ui.SwitchClickListener;
import app.ui.actions.ViewActionListener;
import app.util.ToastHelper;

import app.frame.ActivityCallbacks;
import app.frame.TextStyleCallback;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;

import app.menu.ColumnMenu;
import app.menu.ColumnMenuItem;
import app.menu.FolderMenu;

import app.permission.PermissionHelper;

import java.io.File;
import java.util.ArrayList;

import tasks.PreviewPostRunnable;

public class MultiChoiceActivity extends Activity {
    /**
     * Id of the folder entry that onPostExecute adds first on each run; the bucket-id search in
     * that loop also compares against it.
     */
    private static final String TITLE_ALL = "all";
    /**
     * Static, so all instances share it; each onCreate that receives extras overwrites it from
     * "at.KEY_FIXMAX".
     */
    public static boolean fixMax = false;
    /**
     * Filled by LoadImagesTask in date_modified descending order; each run appends to it and does
     * not clear it.
     */
    public ArrayList<ThemeEntry> photos;
    /**
     * Kept in selection order, so entry i matches child i of previewLayout, because addPreview
     * appends each preview; onKeyDown relies on this to drop the newest one.
     */
    public ArrayList<ThemeEntry> selectedPhotos = new ArrayList<>();
    public ProgressCircula progressBar;
    public Button okButton;
    public GridView gridView;
    public GalleryAdapter adapter;
    public ColumnMenu columnPopup = null;
    public ViewFlipperHelper flipperHelper;
    public com.github.nikartm.button.FitButton categoryButton;
    public com.github.nikartm.button.FitButton randomButton;
    public String action;
    /**
     * 20 means no visible limit: updateNextButton and the header message leave out the count; 1
     * makes a multi-pick tap finish the choice at once.
     */
    public int photoLimit = 3;
    public LinearLayout previewLayout;
    public FolderMenu folderPopup = null;
    /**
     * Index 0 is the "all" entry; after it comes one entry per MediaStore bucket id, holding an
     * image count.
     */
    public ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * When present, it replaces the formatted "choose N photos" header text.
     */
    public String numberText;

    // chọn nhiều ảnh: bật/tắt chọn ảnh và cập nhật panel xem trước
    public AdapterView.OnItemClickListener multiPickListener = new ToggleItemClickListener();

    /**
     * Flips the tapped item's selected flag and check mark first, then applies the limit rules, so
     * an over-limit tap must be reverted afterwards.
     */
    public final class ToggleItemClickListener implements AdapterView.OnItemClickListener {
        public final MultiChoiceActivity activity = MultiChoiceActivity.this;

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A negative position is clamped to 0 and is not rejected.
            int index = position < 0 ? 0 : position;
            ThemeEntry photo;
            // With an empty adapter, photo stays null and the tap is ignored.
            if (adapter.items.size() > 0) {
                try {
                    photo = adapter.items.get(index);
                    photo.selected = !photo.selected;
                    ((GalleryAdapter.ViewHolder) view.getTag()).checkMark.setSelected(photo.selected);
                } catch (ArrayIndexOutOfBoundsException e) {
                    photo = null;
                }
            } else {
                photo = null;
            }
            if (photo == null) {
                return;
            }
            if (photoLimit == 1) {
                FrameLayout layout = (FrameLayout) view;
                // The icon is added only while the cell has exactly two children; adding it makes
                // three, so a second tap on the same cell stacks no second icon.
                if (layout.getChildCount() == 2) {
                    // Falls back to 100 px; otherwise a third of the cell width, e.g. a 300 px
                    // cell gives a 100 px icon.
                    int size = 100;
                    try {
                        size = layout.getWidth() / 3;
                    } catch (Exception e) {
                    }
                    ImageView successView = new ImageView(getBaseContext());
                    // The icon sits in the middle of the cell.
                    successView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
                    successView.setBackgroundResource(R.drawable.success2);
                    layout.addView(successView);
                    successView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_press));
                }
                // Posted with a 500 ms delay, so it runs after the icon's scale animation has
                // started.
                new Handler().postDelayed(new PickResultRunnable(this, 0, photo), 500L);
            } else {
                if (photo.selected) {
                    // For example, with a limit of 3 and three already chosen, the fourth tap goes
                    // to the else branch.
                    if (selectedPhotos.size() < photoLimit) {
                        selectedPhotos.add(photo);
                        addPreview(position, view, photo);
                        // Only the first selection slides the flipper to child 1 with the left
                        // animations; later ones leave it in place.
                        if (flipperHelper.getDisplayedChild() == 0) {
                            flipperHelper.flipper.setInAnimation(flipperHelper.inAnimLeft);
                            flipperHelper.flipper.setOutAnimation(flipperHelper.outAnimLeft);
                            flipperHelper.flipper.setDisplayedChild(1);
                        }
                    } else {
                        // Passes false to the adapter for this cell and shows a toast about the
                        // limit; selectedPhotos is left unchanged.
                        adapter.setItemSelected(position, view, false);
                        ToastHelper.showToast(0, 6, getBaseContext(), getString(R.string.msg_amount_limit));
                    }
                } else {
                    // Deselecting removes the preview through the itemView that addPreview stored,
                    // then clears that link.
                    previewLayout.removeView(photo.itemView);
                    selectedPhotos.remove(photo);
                    photo.selected = false;
                    photo.itemView = null;
                    // When the last selection is removed, the flipper returns to child 0 with the
                    // right-hand animations.
                    if (selectedPhotos.size() == 0 && flipperHelper.getDisplayedChild() != 0) {
                        flipperHelper.showChild(0);
                    }
                }
                updateNextButton();
            }
        }
    }

    // chọn một ảnh: trả về đường dẫn ảnh và đóng màn hình
    public AdapterView.OnItemClickListener singlePickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ThemeEntry photo = adapter.items.get(position);
            selectedPhotos.add(photo);
            try {
                int size = selectedPhotos.size();
                String[] paths = new String[size];
                for (int i = 0; i < size; i++) {
                    paths[i] = selectedPhotos.get(i).previewPath;
                }
                Intent data = new Intent().putExtra("all_path", paths);
                setResult(RESULT_OK, data);
                finish();
            } catch (IndexOutOfBoundsException e) {
            }
        }
    };

    /**
     * adapter starts null so that onCreate or onPostExecute creates it; photos starts empty so
     * that setItems in onCreate gets a list.
     */
    public MultiChoiceActivity() {
        adapter = null;
        photos = new ArrayList<>();
    }

    /**
     * Builds one preview thumbnail for the strip and links it both ways with the entry and the
     * grid cell, so deselection, the delete button and the back key can find it later.
     */
    public void addPreview(int pos, View view, ThemeEntry stampItem) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View singlePreview = inflater.inflate(R.layout.multichoice_item_preview, this.previewLayout, false);
        ImageView imgPre = singlePreview.findViewById(R.id.img);
        Button btnDelete = singlePreview.findViewById(R.id.btnDelete);
        Glide.with(getApplicationContext()).load(new StringBuilder().append("file://").append(stampItem.previewPath).toString()).placeholder(R.color.grey2).centerCrop().into(imgPre);

        if (btnDelete != null) {
            // The delete listener receives the grid cell view and its position, so it can reach
            // the matching grid item as well as the preview.
            btnDelete.setOnClickListener(new RemoveClickListener(this, singlePreview, stampItem, view, pos));
        }

        stampItem.itemView = singlePreview;
        this.previewLayout.addView(singlePreview);
        imgPre.setOnLongClickListener(new ItemLongClickListener(this, stampItem, pos));
        imgPre.setOnClickListener(new ItemClickListener(this, stampItem, pos));
        // post defers the runnable until previewLayout has handled the view just added.
        this.previewLayout.post(new PreviewPostRunnable(2, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.multichoice_activity);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without the keys, the defaults are a limit of 3, no custom text and false for
            // fixMax.
            this.photoLimit = extras.getInt("KEY_NUMBER_PHOTO", 3);
            this.numberText = extras.getString("KEY_NUMBER_STR_PHOTO");
            fixMax = extras.getBoolean("at.KEY_FIXMAX");
        } else {
            // Without any extras, the limit becomes 20, which later code treats as "show no
            // count".
            this.photoLimit = 20;
        }
        this.action = getIntent().getAction();
        // A null action finishes the activity; the return stops the view setup below, which the
        // listener choice depends on.
        if (this.action == null) {
            finish();
            return;
        }

        // Kiểm tra quyền truy cập bộ nhớ
        String permission;
        // On API 33 and higher, images need READ_MEDIA_IMAGES; older versions ask for the storage
        // permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = "android.permission.READ_MEDIA_IMAGES";
        } else {
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }

        // Before API 23, permissions are granted at install, so loading starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                // The task's onPostExecute runs on the main thread after onCreate returns, so
                // gridView, randomButton and progressBar are assigned by the time it uses them.
                new LoadImagesTask().execute(0);
            } else {
                // Request code 79 is the one onRequestPermissionsResult checks before it starts
                // loading.
                PermissionHelper.requestPermissions(this, new String[]{permission}, 79);
            }
        } else {
            new LoadImagesTask().execute(0);
        }

        this.flipperHelper = new ViewFlipperHelper(this);
        this.gridView = findViewById(R.id.gridGallery);
        this.previewLayout = findViewById(R.id.llPreview);
        TextView tvwMes = findViewById(R.id.tvwMess);
        // A custom text wins; otherwise the header is formatted with the limit, unless the limit
        // is 20, in which case the layout's text is kept.
        if (this.numberText == null) {
            if (this.photoLimit != 20) {
                tvwMes.setText(String.format(getResources().getString(R.string.choicephotomes), new StringBuilder().append(this.photoLimit).toString()));
            }
        } else {
            tvwMes.setText(this.numberText);
        }
        this.categoryButton = findViewById(R.id.category_btn);
        this.categoryButton.setText(R.string.folder_all);
        this.categoryButton.setOnClickListener(new ViewActionListener(4, this));
        this.randomButton = this.findViewById(R.id.btnRandom);
        // Single pick is the default; only "at.ACTION_MULTIPLE_PICK" replaces it below, so any
        // other action keeps single-pick behaviour.
        this.gridView.setOnItemClickListener(this.singlePickListener);
        new Handler();
        this.gridView.setOnScrollListener(new NoOpScrollListener());
        this.gridView.setOnItemLongClickListener(new GalleryLongClickListener(this));

        if (this.adapter == null) {
            this.adapter = new GalleryAdapter(getApplicationContext());
        }

        // At this point photos is normally still empty; the task fills it later and calls setItems
        // again.
        if (this.photos != null) {
            this.adapter.setItems(this.photos);
        }

        // Actions are compared case-insensitively; an action that matches neither branch leaves
        // the flipper and random button as the layout defines them.
        if (this.action.equalsIgnoreCase("at.ACTION_MULTIPLE_PICK")) {
            this.flipperHelper.flipper.setVisibility(View.VISIBLE);
            this.gridView.setOnItemClickListener(this.multiPickListener);
            this.adapter.multiSelect = true;
        } else if (this.action.equalsIgnoreCase("at.ACTION_PICK")) {
            this.flipperHelper.flipper.setVisibility(View.GONE);
            this.gridView.setOnItemClickListener(this.singlePickListener);
            this.adapter.multiSelect = false;
            this.randomButton.setVisibility(View.GONE);
        }

        this.progressBar = this.findViewById(R.id.progressBar);
        this.okButton = this.findViewById(R.id.btnGalleryOk);
        this.okButton.setOnClickListener(new SwitchClickListener(4, this));
        updateEmptyView();

        // With a limit of 1 there is no preview strip or random pick, and a toast states the
        // limit.
        if (this.photoLimit == 1) {
            if (this.flipperHelper.flipper != null) {
                this.flipperHelper.flipper.setVisibility(View.GONE);
            }
            if (this.randomButton != null) {
                this.randomButton.setVisibility(View.GONE);
            }
            ToastHelper.showToast(1, 4, getBaseContext(), String.format(getResources().getString(R.string.choicephotomes), new StringBuilder().append(this.photoLimit).toString()));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            if (this.selectedPhotos.size() > 0) {
                try {
                    // For example, with three selected, index 2 picks the newest entry and preview
                    // child 2, which match because both lists are appended in step.
                    int index = this.selectedPhotos.size() - 1;
                    // If the entry is not in photos, indexOf returns -1, get throws, and the catch
                    // leaves the selection unchanged.
                    this.photos.get(this.photos.indexOf(this.selectedPhotos.get(index))).selected = false;
                    this.previewLayout.removeView(this.previewLayout.getChildAt(index));
                    this.selectedPhotos.remove(index);
                    this.adapter.notifyDataSetChanged();
                    updateNextButton();
                    if (this.selectedPhotos.size() == 0 && this.flipperHelper.getDisplayedChild() != 0) {
                        this.flipperHelper.showChild(0);
                    }
                } catch (Exception e) {
                }
            } else {
                finish();
            }
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaches drawables and child views before super.onDestroy, starting from the root view.
        releaseViews(findViewById(R.id.root));
        System.gc();
        super.onDestroy();
    }

    public void onPhotoChanged(ThemeEntry photo, int position) {
    }

    public void showMenu(View view) {
        // Does nothing until onPostExecute has created folderPopup.
        FolderMenu menu = this.folderPopup;
        if (menu != null) {
            if (menu.contentView == null) {
                throw new IllegalStateException("setContentView was not called with a view to display.");
            }
            menu.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            menu.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            menu.popupWindow.setTouchable(true);
            menu.popupWindow.setFocusable(true);
            menu.popupWindow.setOutsideTouchable(true);
            menu.popupWindow.setContentView(menu.contentView);

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The anchor rect has zero size at the view's top-left corner on screen, so its bottom
            // equals its top.
            Rect anchorRect = new Rect(location[0], location[1], location[0], location[1]);

            menu.rootView.measure(-2, -2);
            int rootHeight = menu.rootView.getMeasuredHeight();
            // The measured width is cached on first show and reused on later calls.
            if (menu.rootWidth == 0) {
                menu.rootWidth = menu.rootView.getMeasuredWidth();
            }

            // vị trí ngang: không để popup tràn ra khỏi mép phải màn hình
            int xPos;
            // For example, with screen width 1080, anchor left 900, popup width 400 and view width
            // 200: 1300 > 1080, so xPos = max(900 - 200, 0) = 700, and the popup's right edge
            // meets the view's right edge at 1100.
            if (anchorRect.left + menu.rootWidth > menu.screenWidth) {
                xPos = Math.max(anchorRect.left - (menu.rootWidth - view.getWidth()), 0);
            } else if (view.getWidth() > menu.rootWidth) {
                xPos = anchorRect.centerX() - menu.rootWidth / 2;
            } else {
                xPos = anchorRect.left;
            }

            // hiện popup phía trên nếu khoảng trống phía trên lớn hơn phía dưới
            int dyTop = anchorRect.top;
            // Both distances are measured from the anchor's top edge; e.g. screen height 1920 and
            // top 1200 give 1200 above and 720 below, so the popup opens upward.
            int dyBottom = menu.screenHeight - anchorRect.bottom;
            boolean onTop = dyTop > dyBottom;
            int yPos = anchorRect.bottom;
            if (onTop) {
                // If the popup is taller than the space above, it is pinned at y 15 and its
                // scroller is limited to that space minus the view's height.
                if (rootHeight > dyTop) {
                    yPos = 15;
                    menu.scroller.getLayoutParams().height = dyTop - view.getHeight();
                } else {
                    // Otherwise the popup's bottom edge sits on the anchor's top edge.
                    yPos = dyTop - rootHeight;
                }
            } else if (rootHeight > dyBottom) {
                // Opening downward, yPos stays at the anchor, and an over-tall popup has its
                // scroller capped to the space below.
                menu.scroller.getLayoutParams().height = dyBottom;
            }

            int screenWidth = menu.screenWidth;
            int anchorCenterX = anchorRect.centerX();
            // Styles 1 to 4 fix the side; 5 picks it from the anchor's position; any other value
            // leaves the popup's animation unset here.
            switch (menu.animStyle) {
                case 1:
                    menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                    break;
                case 2:
                    menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                    break;
                case 3:
                    menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                    break;
                case 4:
                    menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                    break;
                case 5:
                    // chọn hiệu ứng theo vị trí của view neo trên màn hình
                    int quarter = screenWidth / 4;
                    if (anchorCenterX <= quarter) {
                        menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                    } else if (anchorCenterX >= quarter * 3) {
                        menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                    } else {
                        menu.popupWindow.setAnimationStyle(onTop ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                    }
                    break;
            }
            // Gravity 0 makes xPos and yPos absolute screen coordinates.
            menu.popupWindow.showAtLocation(view, 0, xPos, yPos);
        }
    }

    public void showMenu2(View view) {
        // The column menu with options 2 to 5 is built on the first call only and reused
        // afterwards.
        if (this.columnPopup == null) {
            this.columnPopup = new ColumnMenu(this, 0);
            ColumnMenuItem colitem2 = new ColumnMenuItem(2, R.drawable.ico_column2, getString(R.string.Columns));
            ColumnMenuItem colitem3 = new ColumnMenuItem(3, R.drawable.ico_column3, getString(R.string.Columns));
            ColumnMenuItem colitem4 = new ColumnMenuItem(4, R.drawable.ico_column4, getString(R.string.Columns));
            ColumnMenuItem colitem5 = new ColumnMenuItem(5, R.drawable.ico_column5, getString(R.string.Columns));
            this.columnPopup.addItem(colitem2);
            this.columnPopup.addItem(colitem3);
            this.columnPopup.addItem(colitem4);
            this.columnPopup.addItem(colitem5);
            this.columnPopup.listener = new TextStyleCallback(this);
        }
        this.columnPopup.show(view);
    }

    public void setGridAnimation() {
        Animation anim = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.grid_anim);
        // Each cell starts its animation delayed by half a cell's duration per column and per row;
        // it takes effect on the next layout, which setAdapter triggers.
        LayoutAnimationController controller = new GridLayoutAnimationController(anim, .5f, .5f);
        this.gridView.setLayoutAnimation(controller);
    }

    /**
     * Walks the tree depth-first, clearing each background drawable's callback, then empties every
     * ViewGroup on the way back up.
     */
    public static void releaseViews(View view) {
        int total;
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException;
        // its children keep their callbacks.
        if (!(view instanceof ViewGroup) || (view instanceof AdapterView)) {
            return;
        }
        total = ((ViewGroup) view).getChildCount();
        for (int i = 0; i < total; i++) {
            releaseViews(((ViewGroup) view).getChildAt(i));
        }
        ((ViewGroup) view).removeAllViews();
        return;
    }

    public void updateEmptyView() {
        // The spinner stands in for an empty grid; if the query returns no rows, the adapter stays
        // empty and the spinner stays visible.
        if (this.adapter.isEmpty()) {
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array means the request was interrupted, so nothing is loaded.
        if (grantResults.length == 0) {
            return;
        }

        // Only a grant of the first permission on code 79 starts loading; a denial leaves the grid
        // empty.
        if (requestCode == 79) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new LoadImagesTask().execute(0);
            }
        }
    }

    public void updateNextButton() {
        if (this.photoLimit != 20) {
            // For example, a limit of 3 with two selected shows "Next", then "[2/3]" on a second
            // line.
            this.okButton.setText(new StringBuilder().append(getString(R.string.Next)).append("\n[").append(this.selectedPhotos.size()).append("/").append(this.photoLimit).append("]").toString());
        } else {
            this.okButton.setText(R.string.Next);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadImagesTask extends AsyncTask<Integer, Void, Cursor> {
        /**
         * The order of these columns fixes the cursor indices 0 to 8 read in onPostExecute.
         */
        public String[] projection = new String[]{"_id", "_data", "bucket_display_name", "bucket_id", "_display_name", "date_modified", "width", "height", "orientation"};

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Cursor doInBackground(Integer... params) {
            // Selects every external image with no filter, newest date_modified first.
            Cursor cursor = MultiChoiceActivity.this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{this.projection[0], this.projection[1], this.projection[2], this.projection[3], this.projection[4], this.projection[5], this.projection[6], this.projection[7], this.projection[8]}, null, null, new StringBuilder().append(this.projection[5]).append(" DESC").toString());
            return cursor;
        }

        @Override
        protected void onPostExecute(Cursor cur) {
            // The "all" entry has count 0 and no path, and is added again on every run.
            FolderItem itemAll = new FolderItem(MultiChoiceActivity.TITLE_ALL, MultiChoiceActivity.this.getString(R.string.folder_all), null, 0);
            MultiChoiceActivity.this.folders.add(itemAll);
            if (cur != null && cur.getCount() > 0) {
                FolderItem folderItem;
                while (cur.moveToNext()) {
                    String id = cur.getString(0);
                    String dataPath = cur.getString(1);
                    String dir = cur.getString(2);
                    String folderId = cur.getString(3);
                    String name = cur.getString(4);
                    String dateModified = cur.getString(5);
                    String width = cur.getString(6);
                    String height = cur.getString(7);
                    String orientation = cur.getString(8);
                    folderItem = null;
                    // Linear search by bucket id; e.g. three images in one bucket produce one
                    // entry, created with count 1 and raised to 3.
                    for (int i=0;i<folders.size();i++) {
                        FolderItem item = folders.get(i);
                        if (item.id.equals(folderId)) {
                            folderItem = item;
                            break;
                        }
                    }
                    if (folderItem == null) {
                        File file = new File(dataPath);
                        String folderPath = file.getParent();
                        // A new bucket's entry takes its first image's path, which is the newest
                        // one because of the sort order.
                        folderItem = new FolderItem(folderId, dir, dataPath, 1);
                        folders.add(folderItem);
                    } else {
                        ++folderItem.count;
                    }
                    long dat = dateModified != null ? Long.parseLong(dateModified) : 0;
                    int w = width != null ? Integer.parseInt(width) : 0;
                    int h = height != null ? Integer.parseInt(height) : 0;
                    int o = orientation != null ? Integer.parseInt(orientation) : 0;
                    ThemeEntry photo = new ThemeEntry(id, dataPath, folderId);
                    MultiChoiceActivity.this.photos.add(photo);
                    MultiChoiceActivity.this.randomButton.setOnClickListener(new DialogClickListener(MultiChoiceActivity.this, 2, MultiChoiceActivity.this.photos));
                }
                if (MultiChoiceActivity.this.adapter == null) {
                    MultiChoiceActivity.this.adapter = new GalleryAdapter(getApplicationContext());
                }
                MultiChoiceActivity.this.adapter.setItems(MultiChoiceActivity.this.photos);
                // The column count comes from the default shared preferences key "ColumnPhoto", 3
                // when it is unset.
                int columnCount = PreferenceManager.getDefaultSharedPreferences(MultiChoiceActivity.this.getBaseContext()).getInt("ColumnPhoto", 3);
                MultiChoiceActivity.this.gridView.setNumColumns(columnCount);
                // The animation is set before setAdapter so that the first layout of the filled
                // grid animates.
                MultiChoiceActivity.this.adapter.notifyDataSetChanged();
                setGridAnimation();
                MultiChoiceActivity.this.gridView.setAdapter(MultiChoiceActivity.this.adapter);
                // The cursor is closed only on this path, once every row has been copied.
                cur.close();
            }
            // The folder menu is built once and keeps a reference to folders, which showMenu later
            // displays.
            if (MultiChoiceActivity.this.folderPopup == null) {
                ActivityCallbacks callbacks = new ActivityCallbacks(MultiChoiceActivity.this);
                MultiChoiceActivity.this.folderPopup = new FolderMenu(MultiChoiceActivity.this, MultiChoiceActivity.this.folders, callbacks);
            }
            // Hides the spinner once the adapter holds photos.
            MultiChoiceActivity.this.updateEmptyView();
        }
    }
}
