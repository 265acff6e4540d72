/*
 * Drives PhotoFramesItem_Activity through its frame-menu tools under Robolectric. start opens it
 * on a generated blue JPEG and waits for the picture, tap clicks a menu entry by key or name, and
 * pick clicks a position in the sticker grid of the dialog that opened. Loading happens off the
 * main thread, so waitFor and waitLayer poll while running the main looper. Each test then checks
 * the editor's fields, its dialogs, the layers in addedViews, stored records and started
 * activities.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.ScreenSizes;
import app.ads2.Tasks;
import app.frame.PhotoEditActivity;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.gallery2.DatabaseInitializer;
import app.ui.BorderPicDialog;
import app.ui.CaptionDialog2;
import app.ui.DrawingDialog;
import app.ui.ImageEditDialog;
import app.ui.RandomStickerDialog;
import app.ui.RecentTextDialog;
import app.ui.RewardAdDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.util.PurchaseState;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_MySticker;
import com.bean.Note_RecentText;

import io.objectbox.Box;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameToolsTest {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about 10 seconds, running posted main-thread
        // work each round so results of background work get delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A last run of the looper and an assert, so a timeout fails the test instead of passing
        // quietly.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static File photo(String name) throws Exception {
        // A 120×90 solid blue picture; its width returns in addPhoto and its colour in paint.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Before
    public void setUp() {
        // Fixed screen width and relocked content before each test, since unlocking changes
        // PurchaseState.
        ScreenSizes.screenWidth = 320;
        PurchaseState.allContentUnlocked = false;
    }

    static PhotoFramesItem_Activity start() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_SHOWFRAMES_START", false).commit();
        // The photo is handed over as an ACTION_SEND intent with a file URI.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo("p.jpg")));
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        // The main picture loads asynchronously; tools are only used once it is shown.
        waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() != null);
        return editor;
    }

    static void tap(PhotoFramesItem_Activity editor, String keyOrName) {
        // The entry is clicked at the same index in the list's first child, so this relies on the
        // views being in menuItems order; an unknown key fails with the key as message.
        for (int i = 0; i < editor.menuItems.size(); i++) {
            FrameOption item = editor.menuItems.get(i);
            if (keyOrName.equals(item.prefKey) || keyOrName.equals(item.name)) {
                ((ViewGroup) editor.frameList.getChildAt(0)).getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(keyOrName);
    }

    static StickerDialog2 pick(PhotoFramesItem_Activity editor, int position) {
        StickerDialog2 dialog = ((PhotoEditActivity) editor).stickerDialog;
        // Position is passed as both position and id.
        dialog.stickerGrid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void border() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, "Border");
        StickerDialog2 dialog = pick(editor, 3);
        assertEquals(R.drawable.border8, shadowOf(editor.backgroundView.getBackground()).getCreatedFromResId());
        assertTrue(dialog.isShowing());
        click(dialog, R.id.btnRandom);
        // Two random picks must differ; only a pick above 0 is checked against its resource.
        int first = dialog.selectedIndex;
        click(dialog, R.id.btnRandom);
        int random = dialog.selectedIndex;
        assertTrue(random != first && random >= 0);
        if (random > 0) {
            assertEquals(((FrameImage) dialog.stickers.get(random)).resId, shadowOf(editor.backgroundView.getBackground()).getCreatedFromResId());
        }
        // Position 0 removes the border, leaving a ColorDrawable of colour 0.
        pick(editor, 0);
        assertEquals(0, ((ColorDrawable) editor.backgroundView.getBackground()).getColor());
    }

    @Test
    public void overlay() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, editor.getString(R.string.Overlay));
        // Picking the same overlay again steps frameMode from 2 to 3 to 1; position 0 hides the
        // overlay view.
        pick(editor, 9);
        waitFor(() -> editor.photoView.getDrawable() != null);
        assertEquals(View.VISIBLE, editor.photoView.getVisibility());
        assertEquals(2, editor.frameMode);
        pick(editor, 9);
        assertEquals(3, editor.frameMode);
        pick(editor, 9);
        assertEquals(1, editor.frameMode);
        pick(editor, 0);
        assertEquals(View.GONE, editor.photoView.getVisibility());
    }

    static Dialog latest() {
        // Runs pending main-thread work first, so a dialog shown through a post is counted.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addPhoto() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, editor.getString(R.string.AddPhoto));
        // The flow runs picker, then crop, then border dialog; each result is fed back with
        // receiveResult.
        ShadowActivity.IntentForResult pickIntent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MultiPhotoActivity.class.getName(), pickIntent.intent.getComponent().getClassName());
        assertEquals(2000, pickIntent.requestCode);
        String path = photo("add.jpg").getPath();
        shadowOf(editor).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {path}));
        ShadowActivity.IntentForResult cropIntent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Crop_Activity.class.getName(), cropIntent.intent.getComponent().getClassName());
        assertEquals(7788, cropIntent.requestCode);
        shadowOf(editor).receiveResult(cropIntent.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", path));
        Dialog border = latest();
        assertTrue(border instanceof BorderPicDialog);
        click(border, R.id.dialog_positive);
        assertEquals(1, editor.addedViews.size());
        ImageView layer = (ImageView) editor.addedViews.get(0);
        assertEquals(editor.container, layer.getParent());
        // The layer bitmap is 170 wide: the photo's 120 plus 25 twice.
        assertEquals(120 + 2 * 25, ((BitmapDrawable) layer.getDrawable()).getBitmap().getWidth());
    }

    static CaptionDialog2 caption(PhotoFramesItem_Activity editor) {
        tap(editor, editor.getString(R.string.Text));
        pick(editor, 0);
        return editor.captionDialog;
    }

    static int resId(StickerDialog2 dialog, int position) {
        return ((FrameImage) dialog.stickers.get(position)).resId;
    }

    @Test
    public void text() throws Exception {
        PhotoFramesItem_Activity editor = start();
        // The styles of TextCatalog, then the message bubbles, then TextPresets.
        tap(editor, editor.getString(R.string.Text));
        // Entries are checked at the first, fourth and last positions of the style list.
        StickerDialog2 styles = ((PhotoEditActivity) editor).stickerDialog;
        int last = styles.stickers.size() - 1;
        assertEquals(R.drawable.textcatalog1, resId(styles, 0));
        assertEquals(R.drawable.mesage61, resId(styles, 3));
        assertEquals(R.drawable.textpreset3, resId(styles, last));
        pick(editor, last);
        CaptionDialog2 caption = editor.captionDialog;
        assertTrue(caption.isShowing());
        assertEquals(R.drawable.textpreset3, shadowOf(caption.captionView.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, caption.captionView.getCurrentTextColor());
        caption.captionView.setText("Happy day");
        click(caption, R.id.btnF);
        waitFor(() -> caption.fontManager.gridView.getVisibility() == View.VISIBLE && caption.fontManager.gridView.getChildCount() > 1);
        caption.fontManager.gridView.getChildAt(0).performClick();
        // Gives delayed work from the font click time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("DejaVuSansMono-Oblique.ttf", caption.fontName);
        click(caption, R.id.tbB);
        click(caption, R.id.tbI);
        click(caption, R.id.tbShadowText);
        ((SeekBar) caption.findViewById(R.id.seekBarFontSize)).setProgress(40);
        click(caption, R.id.btnColor);
        click(latest(), R.id.btnC2);
        // The colour comes from the second button of the colour dialog; bold and italic together
        // give BOLD_ITALIC, the shadow toggle a radius of 2, the slider a size of 40.
        assertEquals(0xFFF44336, caption.captionView.getCurrentTextColor());
        assertEquals(Typeface.BOLD_ITALIC, caption.captionView.getTypeface().getStyle());
        assertEquals(2f, caption.captionView.getShadowRadius(), 0f);
        assertEquals(40, caption.textSize);
        click(caption, R.id.dialog_positive);
        assertFalse(caption.isShowing());
        assertEquals(1, editor.addedViews.size());
        assertTrue(((ImageView) editor.addedViews.get(0)).getDrawable() instanceof BitmapDrawable);
        Box<Note_RecentText> recent = DatabaseInitializer.store.boxFor(Note_RecentText.class);
        // OK also stores the text in the Note_RecentText box.
        assertEquals("Happy day", recent.getAll().get(0).text);

        // The recent-texts dialog lists the text, puts it back into the caption and deletes it.
        caption(editor).captionView.setText("");
        // The same dialog object is reused by caption(), so clicks on caption reach the reopened
        // dialog.
        click(caption, R.id.btnTemplate);
        RecentTextDialog list = (RecentTextDialog) latest();
        assertEquals(1, list.listView.getCount());
        list.listView.getAdapter().getView(0, null, list.listView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Happy day", caption.captionView.getText().toString());
        assertFalse(list.isShowing());
        click(caption, R.id.btnTemplate);
        list = (RecentTextDialog) latest();
        // The row's button deletes the stored text.
        list.listView.getAdapter().getView(0, null, list.listView).findViewById(R.id.button).performClick();
        assertEquals(0, recent.count());

        // A blank caption still becomes a layer (showing the hint), but is not kept as a recent text.
        caption.captionView.setText("");
        click(caption, R.id.dialog_positive);
        assertEquals(2, editor.addedViews.size());
        assertEquals(0, recent.count());
        click(caption(editor), R.id.btnTemplate);
        // With no recent text stored the button shows no list.
        assertFalse(latest().isShowing());
    }

    static View menuView(PhotoFramesItem_Activity editor, String key) {
        for (int i = 0; i < editor.menuItems.size(); i++) {
            if (key.equals(editor.menuItems.get(i).prefKey)) {
                return ((ViewGroup) editor.frameList.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError(key);
    }

    static ImageView waitLayer(PhotoFramesItem_Activity editor, int count) throws Exception {
        // The layer shows its picture, no longer the loading placeholder.
        waitFor(() -> editor.addedViews.size() == count && shown((ImageView) editor.addedViews.get(count - 1)));
        return (ImageView) editor.addedViews.get(count - 1);
    }

    static boolean shown(ImageView layer) {
        return layer.getDrawable() instanceof BitmapDrawable
                && shadowOf(layer.getDrawable()).getCreatedFromResId() != R.drawable.progress_animation;
    }

    @Test
    public void stickers() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, "Chat");
        StickerDialog2 dialog = pick(editor, 2);
        // A sticker pick closes the grid and adds a layer.
        assertFalse(dialog.isShowing());
        waitLayer(editor, 1);

        // "Arrow" opens the arrow colour dialog; its OK adds the arrow as a layer.
        tap(editor, "Arrow");
        pick(editor, 1);
        ImageEditDialog arrow = editor.arrowDialog;
        assertTrue(arrow.isShowing());
        waitFor(() -> arrow.editedBitmap != null);
        click(arrow, R.id.btnOk);
        // The arrow layer's bitmap is 48 wide.
        assertEquals(48, ((BitmapDrawable) waitLayer(editor, 2).getDrawable()).getBitmap().getWidth());

        // Long press: a locked category opens nothing, an unlocked one the random pick.
        Dialog before = latest();
        menuView(editor, "Tattoo").performLongClick();
        // The latest dialog is unchanged, so the locked category showed nothing.
        assertEquals(before, latest());
        menuView(editor, "Arrow").performLongClick();
        RandomStickerDialog random = (RandomStickerDialog) latest();
        waitFor(() -> random.saveButton.isEnabled());
        click(random, R.id.btnSave);
        assertFalse(random.isShowing());
        // The random pick's save goes through StickerItemListener: for the Arrow category it opens
        // the arrow dialog instead of adding a sticker.
        assertTrue(arrow.isShowing());
    }

    @Test
    public void mySticker() throws Exception {
        Box<Note_MySticker> box = DatabaseInitializer.store.boxFor(Note_MySticker.class);
        // One sticker is stored before the editor starts, so the MY dialog lists it.
        Note_MySticker saved = new Note_MySticker();
        saved.text = photo("cut.jpg").getPath();
        box.put(saved);
        PhotoFramesItem_Activity editor = start();
        tap(editor, "MY");
        StickerDialog dialog = editor.stickerDialog;
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.gridView.getAdapter().getCount());

        click(dialog, R.id.btnAdd);
        ShadowActivity.IntentForResult pickIntent = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(567, pickIntent.requestCode);
        assertEquals("at.ACTION_PICK", pickIntent.intent.getAction());
        String path = photo("cut2.jpg").getPath();
        shadowOf(editor).receiveResult(pickIntent.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {path}));
        // The picked path is stored as a second record.
        assertEquals(2, box.count());
        assertEquals(path, box.getAll().get(1).text);

        click(dialog, R.id.tbEdit);
        // In edit mode, deleting position 0 removes the older record and keeps the picked one.
        dialog.gridView.getAdapter().getView(0, null, dialog.gridView).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, box.count());
        assertEquals(path, box.getAll().get(0).text);

        // A saved sticker goes through the border dialog and becomes a layer.
        dialog.gridView.performItemClick(null, 0, 0);
        waitFor(() -> latest() instanceof BorderPicDialog);
        assertFalse(dialog.isShowing());
        click(latest(), R.id.dialog_positive);
        // The layer width is two thirds of canvasSize, integer math: 300 would give 200.
        assertEquals(editor.canvasSize * 4 / 6, waitLayer(editor, 1).getLayoutParams().width);
    }

    static void touch(View target, int action, float x, float y) {
        // Single-pointer event at (x, y); it is recycled after dispatch and the looper run so its
        // effects land.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        target.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Centre in screen pixels, used as touch positions on the window's decor view.
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    @Test
    public void layers() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, "Feel");
        pick(editor, 0);
        ImageView first = waitLayer(editor, 1);
        tap(editor, "Feel");
        pick(editor, 1);
        ImageView second = waitLayer(editor, 2);

        // Move: a one-finger drag shifts the layer and shows the layer list.
        touch(second, MotionEvent.ACTION_DOWN, 10, 10);
        // Moving from (10, 10) to (40, 30) gives a translation of 30 by 20, within half a pixel.
        touch(second, MotionEvent.ACTION_MOVE, 40, 30);
        touch(second, MotionEvent.ACTION_UP, 40, 30);
        assertEquals(30f, second.getTranslationX(), 0.5f);
        assertEquals(20f, second.getTranslationY(), 0.5f);
        // Touch end shows the layer list and selects the moved layer.
        assertEquals(View.VISIBLE, editor.extraView.getVisibility());
        assertEquals(second, editor.selectedView);

        // Reorder: dragging row 0 by its handle onto row 1 swaps the layers.
        ListView list = (ListView) editor.extraView;
        View root = editor.getWindow().getDecorView();
        float[] from = centre(list.getChildAt(0).findViewById(R.id.drag_handle));
        float[] to = centre(list.getChildAt(1));
        touch(root, MotionEvent.ACTION_DOWN, from[0], from[1]);
        // The touch goes to the decor view so the list's drag handling sees it; first then becomes
        // the top child of the container.
        touch(root, MotionEvent.ACTION_UP, to[0], to[1]);
        assertEquals(second, editor.addedViews.get(0));
        assertEquals(first, editor.addedViews.get(1));
        assertEquals(editor.container.getChildCount() - 1, editor.container.indexOfChild(first));

        // Delete: the row's menu removes the layer.
        list.getChildAt(1).findViewById(R.id.img).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        // The fourth entry of the row's popup menu removes the layer from the editor, container
        // and list.
        menu.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, editor.addedViews.size());
        assertEquals(-1, editor.container.indexOfChild(first));
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * Trial counter key for the Fire category, as read by PrefUtils.hasKey.
     */
    static final String TRIAL = Tasks.join("Trial", "Fire");

    @Test
    public void unlocking() throws Exception {
        PhotoFramesItem_Activity editor = start();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(editor);
        tap(editor, "Fire");
        RewardDialog reward = (RewardDialog) latest();
        // An untouched counter reads 5, shown on the trial button.
        assertEquals(editor.getString(R.string.Trial) + " (5)", ((TextView) reward.findViewById(R.id.dialog_negative)).getText().toString());
        click(reward, R.id.dialog_negative);
        assertEquals(4, prefs.getInt(TRIAL, 5));
        StickerDialog2 options = ((PhotoEditActivity) editor).stickerDialog;
        assertTrue(options.isShowing());
        assertEquals("Fire", options.currentGroup.prefKey);
        options.dismiss();

        // The last trial still opens it; after that only the reward-ad dialog comes, and no ad is
        // ever delivered.
        prefs.edit().putInt(TRIAL, 1).commit();
        tap(editor, "Fire");
        click(latest(), R.id.dialog_negative);
        assertEquals(0, prefs.getInt(TRIAL, 5));
        assertTrue(options.isShowing());
        options.dismiss();
        tap(editor, "Fire");
        Dialog ad = latest();
        assertTrue(ad instanceof RewardAdDialog && ad.isShowing());
        assertFalse(options.isShowing());
        // No reward is delivered, so the category's own unlock flag stays false.
        assertFalse(prefs.getBoolean("Fire", false));

        // A purchase of all content unlocks it.
        PurchaseState.setAllUnlocked(editor);
        // A fresh editor is started after the purchase; the category opens directly and the
        // counter stays at 0.
        PhotoFramesItem_Activity bought = start();
        tap(bought, "Fire");
        assertTrue(((PhotoEditActivity) bought).stickerDialog.isShowing());
        assertEquals(0, prefs.getInt(TRIAL, 5));
    }

    static String toast() {
        // Reads the message from the toast's custom view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    static Intent next(PhotoFramesItem_Activity editor) {
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pickFailures() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, "MY");
        click(editor.stickerDialog, R.id.btnAdd);
        // A cancelled pick shows no toast; an empty path shows the fetch-failure toast and stores
        // nothing.
        shadowOf(editor).receiveResult(next(editor), Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        click(editor.stickerDialog, R.id.btnAdd);
        shadowOf(editor).receiveResult(next(editor), Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {""}));
        assertEquals(editor.getString(R.string.getphotofail), toast());
        assertEquals(0, editor.stickerDialog.gridView.getAdapter().getCount());

        tap(editor, editor.getString(R.string.AddPhoto));
        // A missing file passes the picker and crop steps but fails to load, so no layer is added.
        shadowOf(editor).receiveResult(next(editor), Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {"/missing.jpg"}));
        shadowOf(editor).receiveResult(next(editor), Activity.RESULT_OK, new Intent().putExtra("newpath", "/missing.jpg"));
        assertEquals(editor.getString(R.string.CannotGetImage), toast());
        assertEquals(0, editor.addedViews.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paint() throws Exception {
        PhotoFramesItem_Activity editor = start();
        tap(editor, editor.getString(R.string.paint));
        Dialog drawing = latest();
        assertTrue(drawing instanceof DrawingDialog && drawing.isShowing());
        assertEquals(View.GONE, editor.footerView.getVisibility());
        View canvas = drawing.findViewById(R.id.drawing);
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // A stroke along y = 100 from x = 10 to 300.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 300, 100, 0));
        click(drawing, R.id.save_btn);
        assertFalse(drawing.isShowing());
        assertEquals(View.VISIBLE, editor.footerView.getVisibility());
        assertEquals(1, editor.addedViews.size());
        assertTrue(((ImageView) editor.addedViews.get(0)).getDrawable() instanceof BitmapDrawable);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shot = Bitmap.createBitmap(editor.mainPanel.getWidth(), editor.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
        editor.mainPanel.draw(new Canvas(shot));
        int away = shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
        // The centre must be near pure blue, the photo showing through; the ranges allow for JPEG
        // loss.
        assertTrue(Color.blue(away) > 230 && Color.red(away) < 20 && Color.green(away) < 20);
    }
}
