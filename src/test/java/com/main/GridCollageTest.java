/*
 * Drives the grid collage editor under Robolectric with generated solid-colour PNGs, one colour
 * per slot, so a slot's pixel shows which input photo it holds. Each test goes through start,
 * which writes the photos, builds the activity with them as "LIST_PHOTO" and waits until the last
 * slot has a drawable. Results are then read back through slotGrid.buildSlots() and the find*
 * lookups on each slot. Photos load off the main thread, so helpers pump the main looper and sleep
 * rather than asserting at once. setUp runs before every test and fixes screen width and a
 * tutorial flag so layout is repeatable.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.ads.ScreenSizes;
import app.config.AppConfig;
import app.frame.PhotoEditorActivity;
import app.frame2.FrameOption;
import app.gallery2.Prefs;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.StickerDialog2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.atsdev.happybirthdayframes.R;

@RunWith(RobolectricTestRunner.class)
public class GridCollageTest {
    /**
     * Photo i is coloured COLORS[i % 4], so photo(3) is yellow and photo(4) would be red again;
     * tests compare slot pixels against these entries.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    @Before
    public void setUp() {
        // A fixed width makes cell sizes and positions the same on every run; the tap-hold
        // tutorial flag is committed as true before any editor is built.
        ScreenSizes.screenWidth = 320;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_TUT_TAPHOLD", true).commit();
    }

    /**
     * Gives background loading up to 400 rounds of an idle plus a 25 ms sleep, about 10 s. The
     * extra idle after the loop drains callbacks posted after the last check, and the final assert
     * fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a 40x30 flat-colour PNG named g<i>.png into the cache directory; the same i always
     * maps to the same file, which is overwritten.
     */
    static String photo(int i) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLORS[i % COLORS.length]);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "g" + i + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static GridPhoto_Activity start(int count) throws Exception {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            paths[i] = photo(i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class).putExtra("LIST_PHOTO", paths);
        GridPhoto_Activity editor = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().visible().get();
        // The null check must come first because slotGrid is read before it may be assigned; the
        // last slot's drawable is the signal that loading has reached every slot.
        waitFor(() -> editor.slotGrid != null && editor.slotGrid.buildSlots().get(count - 1).findZoomView(editor).getDrawable() != null);
        return editor;
    }

    /**
     * Finds the tool's index in editor.categories by prefKey or display name, then takes the child
     * at that same index inside the list's first child, so it relies on the row's children being
     * in category order. An unknown key fails with an AssertionError carrying the key.
     */
    static View tool(GridPhoto_Activity editor, String prefKeyOrName) {
        for (int i = 0; i < editor.categories.size(); i++) {
            FrameOption item = editor.categories.get(i);
            if (prefKeyOrName.equals(item.prefKey) || prefKeyOrName.equals(item.name)) {
                return ((ViewGroup) editor.listView.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError(prefKeyOrName);
    }

    static StickerDialog2 pick(GridPhoto_Activity editor, int position) {
        // The cast reaches stickerDialog as declared on PhotoEditorActivity; the same dialog's
        // grid serves the template, sticker and text choices in these tests, and position is
        // passed as both position and id.
        StickerDialog2 dialog = ((PhotoEditorActivity) editor).stickerDialog;
        dialog.stickerGrid.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    static int shown(GridPhoto_Activity editor, int slot) {
        // Any pixel of a flat test photo identifies it, so (5,5) is enough; the cast fails if the
        // slot holds a drawable other than a BitmapDrawable.
        return ((BitmapDrawable) editor.slotGrid.buildSlots().get(slot).findZoomView(editor).getDrawable()).getBitmap().getPixel(5, 5);
    }

    static int[] place(View v) {
        // Packs window x, y, width and height so a whole placement can be compared in one
        // assertion.
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new int[] {xy[0], xy[1], v.getWidth(), v.getHeight()};
    }

    @Test
    public void photosFillATemplateForTheirCountAndAnotherTemplateRelaysThem() throws Exception {
        GridPhoto_Activity editor = start(3);
        // Three photos are expected to select template index 72, with the grid's root view as the
        // preview container's first child.
        assertEquals(72, editor.slotGrid.selectedIndex);
        assertEquals(editor.slotGrid.root, editor.previewContainer.getChildAt(0));
        for (int i = 0; i < 3; i++) {
            assertEquals(COLORS[i], shown(editor, i));
        }
        int[] before = place(editor.slotGrid.buildSlots().get(1).findZoomView(editor));
        tool(editor, "Layout").performClick();
        StickerDialog2 templates = pick(editor, 1);
        // Slot 2's drawable is awaited as well as the new index 73, because moving into the new
        // template reloads the photos into new slots.
        waitFor(() -> editor.slotGrid.selectedIndex == 73 && editor.slotGrid.buildSlots().get(2).findZoomView(editor).getDrawable() != null);
        assertTrue(templates.isShowing());
        assertEquals(editor.slotGrid.root, editor.previewContainer.getChildAt(0));
        // Slot 1's placement must differ after the switch, proving the photos were laid out again
        // rather than left in place.
        assertNotEquals(Arrays.toString(before), Arrays.toString(place(editor.slotGrid.buildSlots().get(1).findZoomView(editor))));
    }

    /**
     * Maps the fraction onto the padded track: with 10 px padding each side and a 220 px bar, 0.5
     * gives x = 10 + 200 * 0.5 = 110. Down starts at the left edge, then move and up arrive 10 ms
     * apart, and the idle lets progress listeners run.
     */
    static void slide(SeekBar bar, float fraction) {
        float left = bar.getPaddingLeft();
        float x = left + (bar.getWidth() - left - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void borderSizesAndBackgroundColourChangeTheCollage() throws Exception {
        GridPhoto_Activity editor = start(4);
        View zoom = editor.slotGrid.buildSlots().get(0).findZoomView(editor);
        int[] before = place(zoom);
        tool(editor, editor.getString(R.string.Border)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Border tool flips menuPanel to its second child, where the two seek bars live.
        assertEquals(1, editor.menuPanel.getDisplayedChild());

        SeekBar inner = editor.findViewById(R.id.seekBar1);
        slide(inner, 0.5f);
        int size = inner.getProgress();
        assertTrue(size > 0);
        SeekBar outer = editor.findViewById(R.id.seekBar2);
        slide(outer, 0.25f);
        int margin = outer.getProgress();
        assertTrue(margin > 0);
        Prefs prefs = new Prefs(editor);
        // Both bar values must be written to preferences under their border keys as soon as the
        // bar moves.
        assertEquals(size, prefs.getInt2("KEY_BORDER_SIZE", -1));
        assertEquals(margin, prefs.getInt2("KEY_BORDER2_SIZE", -1));
        int[] after = place(zoom);
        // The first cell moves right by the inner size plus the outer margin, e.g. size 20 and
        // margin 10 shift x by 30, and its width shrinks by more than two inner borders.
        assertEquals(before[0] + size + margin, after[0]);
        assertTrue(after[2] < before[2] - 2 * size);

        tool(editor, editor.getString(R.string.Color)).performClick();
        // btnC2 in the latest dialog is expected to set frameColor to 0xFFF44336; a long press on
        // the Color tool must then pick a different colour and store it under "BG".
        ShadowDialog.getLatestDialog().findViewById(R.id.btnC2).performClick();
        assertEquals(0xFFF44336, editor.frameColor);
        tool(editor, editor.getString(R.string.Color)).performLongClick();
        assertNotEquals(0xFFF44336, editor.frameColor);
        assertEquals(editor.frameColor, prefs.getInt2("BG", 0));
        // PorterDuffColorFilter compares by colour and mode, so these checks prove the border view
        // and a slot frame both carry a MULTIPLY tint of the current colour.
        assertEquals(new PorterDuffColorFilter(editor.frameColor, PorterDuff.Mode.MULTIPLY), editor.borderView.getBackground().getColorFilter());
        assertEquals(new PorterDuffColorFilter(editor.frameColor, PorterDuff.Mode.MULTIPLY),
                editor.slotGrid.buildSlots().get(3).findFrame(editor).getBackground().getColorFilter());
    }

    /**
     * Opens the slot popup by clicking the given view and clicks entry index in the popup's first
     * child; the 500 ms idle lets delayed flip and rotation changes settle.
     */
    static void menuItem(View slotView, int index) {
        slotView.performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        menu.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void slotMenuFlipsRotatesAndReplacesAndDraggingSwapsPhotos() throws Exception {
        GridPhoto_Activity editor = start(3);
        View first = editor.slotGrid.buildSlots().get(0).findZoomView(editor);
        View second = editor.slotGrid.buildSlots().get(1).findZoomView(editor);
        menuItem(first, 0);
        assertEquals(180f, first.getRotationY(), 0.01f);
        menuItem(first, 1);
        assertEquals(180f, first.getRotationX(), 0.01f);
        // The same popup is reached from the zoom view, the menu button and the frame; entries 0
        // to 3 are checked as flip Y, flip X, rotate 90 and replace.
        menuItem(editor.slotGrid.buildSlots().get(1).findMenuButton(editor), 2);
        assertEquals(90f, second.getRotation(), 0.01f);

        menuItem(editor.slotGrid.buildSlots().get(2).findFrame(editor), 3);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(MultiPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // Replace must ask the picker for exactly one photo; feeding back photo(3) loads yellow
        // into slot 2.
        assertEquals(1, pick.getIntExtra("KEY_NUMBER_PHOTO", 0));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {photo(3)}));
        waitFor(() -> shown(editor, 2) == COLORS[3]);

        first.performLongClick();
        // DragEvent has no public constructor, so reflection builds a drop event whose local state
        // is the long-pressed first view; dispatching it to the second view swaps slots 0 and 1
        // while slot 2 keeps its replacement.
        DragEvent drop = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(drop, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(drop, "mLocalState", first);
        second.dispatchDragEvent(drop);
        waitFor(() -> shown(editor, 0) == COLORS[1] && shown(editor, 1) == COLORS[0]);
        assertEquals(COLORS[3], shown(editor, 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheCollageJpegAndOpensTheResultScreen() throws Exception {
        // NATIVE graphics mode lets bitmaps really be drawn and JPEG-encoded, so decoded pixels
        // reflect the rendered collage.
        GridPhoto_Activity editor = start(2);
        editor.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), opened.getComponent().getClassName());
        File saved = new File(opened.getData().getPath());
        // The result screen must receive the exact file named by saveName inside the save folder.
        assertEquals(new File(AppConfig.getSaveFolder(editor), editor.saveName), saved);
        assertTrue(saved.getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap image;
        try (FileInputStream in = new FileInputStream(saved)) {
            image = BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(1440, image.getHeight());
        int inset = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
        int back = image.getPixel(60, 60);
        // Thresholds rather than exact colours absorb JPEG loss: the centre must be mostly green
        // and pixel (60,60) mostly red.
        assertTrue(Color.green(inset) > 200 && Color.red(inset) < 50);
        assertTrue(Color.red(back) > 200 && Color.green(back) < 50);
        // Slot 1's menu button is required to be visible once saving has finished.
        assertEquals(View.VISIBLE, editor.slotGrid.buildSlots().get(1).findMenuButton(editor).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCellShowsTheMiddleOfAPhotoWiderThanIt() throws Exception {
        String wide = FramePhotoTest.photo("wide.png", 400, 100, Color.RED, Color.CYAN).getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class).putExtra("LIST_PHOTO", new String[] {wide});
        GridPhoto_Activity editor = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().visible().get();
        waitFor(() -> editor.slotGrid != null && editor.slotGrid.buildSlots().get(0).findZoomView(editor).getDrawable() != null);
        // The zoom view's grandparent is the cell, so drawing it captures only what the cell
        // shows; pixels 4 px either side of its centre must read red on the left and high-green on
        // the right.
        View cell = (View) editor.slotGrid.buildSlots().get(0).findZoomView(editor).getParent().getParent();
        Bitmap shot = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
        cell.draw(new Canvas(shot));
        int y = shot.getHeight() / 2;
        int left = shot.getPixel(shot.getWidth() / 2 - 4, y), right = shot.getPixel(shot.getWidth() / 2 + 4, y);
        assertTrue(Color.red(left) > 180 && Color.green(left) < 60);
        assertTrue(Color.red(right) < 60 && Color.green(right) > 180);
    }

    @Test
    public void stickersAndTextBecomeLayersOverTheCollage() throws Exception {
        GridPhoto_Activity editor = start(2);
        tool(editor, "Feel").performClick();
        // Picking a sticker closes its dialog, unlike the template dialog, and adds one ImageView
        // to stickerViews once its bitmap loads.
        assertFalse(pick(editor, 0).isShowing());
        waitFor(() -> editor.stickerViews.size() == 1 && ((ImageView) editor.stickerViews.get(0)).getDrawable() instanceof BitmapDrawable);
        assertEquals(editor.stickerLayout, editor.stickerViews.get(0).getParent());

        tool(editor, editor.getString(R.string.Text)).performClick();
        pick(editor, 0);
        CaptionDialog2 caption = editor.captionDialog;
        assertTrue(caption.isShowing());
        caption.captionView.setText("Happy day");
        caption.findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(caption.isShowing());
        // Confirming a caption adds a second layer holding a rendered bitmap, and the save status
        // icon must become visible.
        assertEquals(2, editor.stickerViews.size());
        assertTrue(((ImageView) editor.stickerViews.get(1)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, editor.saveStatusIcon.getVisibility());
    }

    static int margin(GridPhoto_Activity editor, int slot) {
        // The left margin of a cell, the zoom view's grandparent, is where the inner border size
        // is applied.
        View scroller = (View) editor.slotGrid.buildSlots().get(slot).findZoomView(editor).getParent().getParent();
        return ((ViewGroup.MarginLayoutParams) scroller.getLayoutParams()).leftMargin;
    }

    @Test
    public void emptyListClosesStoredBorderReturnsInsetTemplatesBorderTheBackSlotOnlyAndSavingOverAFileAsks() throws Exception {
        Intent empty = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class).putExtra("LIST_PHOTO", new String[0]);
        // An empty photo list must finish the activity right after setup.
        assertTrue(Robolectric.buildActivity(GridPhoto_Activity.class, empty).setup().get().isFinishing());

        // The border size is stored before start so the new editor reads 7 when it lays out both
        // slots.
        new Prefs(RuntimeEnvironment.getApplication()).putInt("KEY_BORDER_SIZE", 7);
        GridPhoto_Activity editor = start(2);
        assertEquals(7, margin(editor, 0));
        assertEquals(7, margin(editor, 1));
        tool(editor, "Layout").performClick();
        pick(editor, 13);
        // Template entry 13 selects index 1001, where slot 0 keeps the 7 px margin and slot 1 gets
        // none.
        waitFor(() -> editor.slotGrid.selectedIndex == 1001 && editor.slotGrid.buildSlots().get(1).findZoomView(editor).getDrawable() != null);
        assertEquals(7, margin(editor, 0));
        assertEquals(0, margin(editor, 1));

        AppConfig.prepareSaveFolder(editor);
        // Creating a file under saveName beforehand makes Save show a ConfirmDialog and start no
        // activity.
        assertTrue(new File(AppConfig.getSaveFolder(editor), editor.saveName).createNewFile());
        editor.findViewById(R.id.btnSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
