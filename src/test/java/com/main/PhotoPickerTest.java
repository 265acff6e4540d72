/*
 * Tests the multi-photo picker against a "media" content provider that lists images from the
 * public pictures directory, reached the way the main screen launches it. setUp writes four photos
 * into one album and one into another, then builds MainActivity. A test takes the intent main
 * sends for a result and builds the picker from it. It then taps cells or presses Next and feeds
 * the picker's "all_path" result back to main, which must open the matching editor.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.frame2.ThemeEntry;
import app.gallery.MultiChoiceActivity;
import com.atsdev.happybirthdayframes.R;
import media.MediaImagesProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /**
     * album[i] is the path expected at grid position i while all photos are listed; other is
     * expected at position 4.
     */
    private final String[] album = new String[4];
    private String other;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(MediaImagesProvider.class, "media");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Newest first, as the picker sorts: a0 is the newest photo, the other album's the oldest.
        for (int i = 0; i < album.length; i++) {
            album[i] = photo(new File(pictures, "TestAlbum/a" + i + ".png"), 5 - i);
        }
        other = photo(new File(pictures, "OtherAlbum/b.png"), 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String photo(File file, int age) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Age sets the order: a0 gets base + 300,000 ms, a3 base + 120,000 ms and b the bare base,
        // so the order rests on timestamps, not file names.
        file.setLastModified(1_700_000_000_000L + age * 60_000L);
        return file.getPath();
    }

    /** Starts the picker with the intent the caller sent and waits until its grid shows the photos. */
    private MultiPhotoActivity picker(Intent intent) throws Exception {
        MultiPhotoActivity picker = Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup().get();
        // Polls up to 500 times at 20 ms until the grid has children and returns either way,
        // leaving later assertions to catch a grid that never filled.
        for (int i = 0; i < 500 && picker.gridView.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    private static void tap(MultiChoiceActivity picker, int position) {
        // getChildAt counts only visible children, so the adapter position is shifted by the first
        // visible position to find the cell.
        View cell = picker.gridView.getChildAt(position - picker.gridView.getFirstVisiblePosition());
        picker.gridView.performItemClick(cell, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(MultiChoiceActivity picker) {
        picker.findViewById(R.id.btnGalleryOk).performClick();
    }

    private Intent gridPicker() throws Exception {
        main.onGridClick(null);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        // The grid path must use request code 300; the returned intent is exactly what main sent,
        // so the picker sees the real extras.
        assertEquals(300, sent.requestCode);
        return sent.intent;
    }

    @Test
    public void startPicksOnePhotoAndOpensTheFrameEditor() throws Exception {
        main.onStartClick(null);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(170, sent.requestCode);
        MultiPhotoActivity picker = picker(sent.intent);
        tap(picker, 1);
        // A single tap on the start path selects and finishes the picker; the 600 ms idle covers
        // any delay before it returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertArrayEquals(new String[] {album[1]}, result.getStringArrayExtra("all_path"));
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, result);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        // Main must forward the picked path as a file URI in an ACTION_SEND intent to the frame
        // editor.
        assertEquals("file://" + album[1], editor.getDataString());
    }

    @Test
    public void gridPicksThreePhotosAndOpensTheGridEditor() throws Exception {
        Intent sent = gridPicker();
        MultiPhotoActivity picker = picker(sent);
        tap(picker, 2);
        tap(picker, 0);
        tap(picker, 3);
        // Taps at 2, 0 and 3 must come back in tap order, not grid order, and the button shows the
        // count against 9.
        assertEquals(3, picker.previewLayout.getChildCount());
        assertEquals("Next\n[3/9]", picker.okButton.getText().toString());
        next(picker);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        String[] paths = {album[2], album[0], album[3]};
        assertArrayEquals(paths, result.getStringArrayExtra("all_path"));
        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, result);
        Intent grid = shadowOf(main).getNextStartedActivity();
        assertEquals(GridPhoto_Activity.class.getName(), grid.getComponent().getClassName());
        assertArrayEquals(paths, grid.getStringArrayExtra("LIST_PHOTO"));
    }

    @Test
    public void choosingAFolderShowsOnlyItsPhotos() throws Exception {
        MultiPhotoActivity picker = picker(gridPicker());
        // Five items: four from TestAlbum plus the one from OtherAlbum.
        assertEquals(5, picker.gridView.getAdapter().getCount());
        picker.categoryButton.performClick();
        assertTrue(picker.folderPopup.popupWindow.isShowing());
        // Rows: all, TestAlbum, OtherAlbum (in the order the newest-first query met them).
        ((ViewGroup) picker.folderPopup.scroller.getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picker.gridView.getAdapter().getCount());
        assertEquals(other, ((ThemeEntry) picker.gridView.getAdapter().getItem(0)).previewPath);
        assertEquals("OtherAlbum", picker.categoryButton.getText().toString());
        assertFalse(picker.folderPopup.popupWindow.isShowing());
    }

    @Test
    public void columnMenuChangesTheGridColumns() throws Exception {
        MultiPhotoActivity picker = picker(gridPicker());
        // The default is three columns; entry 2 selects 4, and a fresh picker also shows 4, so the
        // choice is stored.
        assertEquals(3, picker.gridView.getNumColumns());
        picker.showMenu2(picker.categoryButton);
        // The entries offer 2, 3, 4 and 5 columns.
        picker.columnPopup.itemsView.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, picker.gridView.getNumColumns());
        assertEquals(4, picker(gridPicker()).gridView.getNumColumns());
    }

    @Test
    public void removingAPreviewDeselectsThePhoto() throws Exception {
        MultiPhotoActivity picker = picker(gridPicker());
        tap(picker, 0);
        tap(picker, 1);
        // Deleting the first preview, the photo tapped first at position 0, must deselect grid
        // cell 0 and leave only album[1].
        picker.previewLayout.getChildAt(0).findViewById(R.id.btnDelete).performClick();

        assertEquals(1, picker.previewLayout.getChildCount());
        assertFalse(picker.gridView.getChildAt(0).findViewById(R.id.imgQueueMultiSelected).isSelected());
        assertEquals("Next\n[1/9]", picker.okButton.getText().toString());
        next(picker);
        assertArrayEquals(new String[] {album[1]}, shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void pickRules() throws Exception {
        // Past the limit a tap is refused with a toast and the photo stays unselected.
        Intent limited = new Intent(main, MultiPhotoActivity.class).setAction("at.ACTION_MULTIPLE_PICK").putExtra("KEY_NUMBER_PHOTO", 2);
        // With the limit at 2, the third tap must be refused.
        MultiPhotoActivity picker = picker(limited);
        tap(picker, 0);
        tap(picker, 1);
        tap(picker, 2);
        assertEquals(2, picker.selectedPhotos.size());
        assertFalse(picker.gridView.getChildAt(2).findViewById(R.id.imgQueueMultiSelected).isSelected());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage);
        assertEquals(picker.getString(R.string.msg_amount_limit), toast.getText().toString());
        // Next with nothing picked keeps the picker open.
        MultiPhotoActivity empty = picker(limited);
        next(empty);
        assertFalse(empty.isFinishing());
        // Single pick (at.ACTION_PICK, as the editors send it) returns the tapped photo at once.
        Intent single = new Intent(main, MultiPhotoActivity.class).setAction("at.ACTION_PICK").putExtra("KEY_NUMBER_PHOTO", 1);
        MultiPhotoActivity one = picker(single);
        tap(one, 4);
        assertTrue(one.isFinishing());
        assertArrayEquals(new String[] {other}, shadowOf(one).getResultIntent().getStringArrayExtra("all_path"));
    }
}
