/*
 * Drives the photo crop screen under Robolectric: the pick in MainActivity, Crop_Activity, and the
 * hand-off back into the frame editor, plus ratio toggles, rotation, saving copies and the error
 * path. The static helpers start Crop_Activity on a file Uri with an output-name extra, tap a
 * ratio row's toggle, and compute a bitmap's aspect ratio. FramePhotoTest supplies the photo files
 * and the polling waitFor. Crop work completes on later main-looper turns, so each step that
 * triggers it is followed by a waitFor or a looper idle before its results are read.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.config.AppConfig;

import com.atsdev.happybirthdayframes.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CropPhotoTest {

    /**
     * The output extra chooses what the crop writes. The tests pass "copy" to get numbered files
     * in the save folder and "temp" elsewhere.
     */
    static Crop_Activity startCrop(File file, String output) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop_Activity.class).setAction(Intent.ACTION_SEND)
                .putExtra("KEY_NAMEFILE_OUPUT_CROP", output).setData(Uri.parse("file://" + file.getPath()));
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();
        // Waits for the progress bar to hide only when the file exists. For a missing file the
        // activity is returned at once, which the failure test relies on.
        if (file.exists()) {
            FramePhotoTest.waitFor(() -> crop.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        }
        return crop;
    }

    /**
     * Each ratio row is a RelativeLayout whose first child is its ToggleButton, so clicking child
     * 0 acts as a tap on the toggle.
     */
    static void tapRow(Crop_Activity crop, int rowId) {
        ((RelativeLayout) crop.findViewById(rowId)).getChildAt(0).performClick();
    }

    /**
     * The float cast keeps the fraction: 333 by 250 gives 1.33, where integer division would give
     * 1.
     */
    static float ratio(Bitmap bitmap) {
        return bitmap.getWidth() / (float) bitmap.getHeight();
    }

    @Test
    public void pickAndCropOpensTheCroppedPhotoInTheFrameEditor() throws Exception {
        // The select-photo method and the media permission are set before MainActivity starts,
        // because onStartClick is expected to launch the picker under request 2000 at once.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("KEY_METHOD_SELECTPHOTO", 190).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onStartClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2000, pick.requestCode);
        File source = FramePhotoTest.photo("src.jpg", 500, 250);
        // The picker's result carries the chosen path in the "all_path" array. MainActivity must
        // forward it to Crop_Activity under request 7788.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{source.getPath()}));
        ShadowActivity.IntentForResult cropIntent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(7788, cropIntent.requestCode);
        assertEquals(Crop_Activity.class.getName(), cropIntent.intent.getComponent().getClassName());

        // The crop screen is built from the very intent MainActivity started, so the extras
        // MainActivity puts on it are covered too.
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, cropIntent.intent).setup().get();
        FramePhotoTest.waitFor(() -> crop.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Before a ratio is chosen, the shown bitmap keeps the source's 500 by 250 shape, a ratio
        // of 2.
        assertEquals(2f, ratio(((BitmapDrawable) crop.cropImageView.getDrawable()).getBitmap()), 0.01f);
        tapRow(crop, R.id.row43);
        crop.findViewById(R.id.btnOk).performClick();
        FramePhotoTest.waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String newPath = shadowOf(crop).getResultIntent().getStringExtra("newpath");
        // The result path is fixed: the frames directory, "tempcrop", the package name with its
        // dots removed, then "2.jpg".
        assertEquals(AppConfig.getFramesDirectory() + "tempcrop" + crop.getPackageName().replace(".", "") + "2.jpg", newPath);
        // 4:3 of the photo's full height, at the photo's resolution, not the view's.
        Bitmap cropped = BitmapFactory.decodeFile(newPath);
        // A height of 250 at 4:3 gives 250 * 4 / 3 = 333.3 wide, hence the tolerance of 1.
        assertEquals(333, cropped.getWidth(), 1);
        assertEquals(250, cropped.getHeight(), 1);

        // Feeding the crop's own result back to MainActivity completes the round trip. The editor
        // must then open with ACTION_SEND on the new file Uri.
        shadowOf(main).receiveResult(cropIntent.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        assertEquals("file://" + newPath, editor.getData().toString());
    }

    @Test
    public void aPickedContentUriGoesToTheCropScreenAsItIs() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("KEY_METHOD_SELECTPHOTO", 190).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onStartClick(null);
        // A content Uri has no file path, so "all_path" holds an empty string and the Uri itself
        // must reach the crop intent unchanged.
        Uri picked = Uri.parse("content://media/external/images/media/5");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked).putExtra("all_path", new String[]{""}));
        assertEquals(picked, shadowOf(main).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void ratioAndModeTogglesChangeTheCropFrame() throws Exception {
        Crop_Activity crop = startCrop(FramePhotoTest.photo("src.jpg", 200, 100), "temp");
        tapRow(crop, R.id.row169);
        // On the 200 by 100 photo, 16:9 gives about 1.78, checked within 0.05.
        assertEquals(16 / 9f, ratio(crop.cropImageView.cropImage()), 0.05f);
        ToggleButton free = (ToggleButton) ((RelativeLayout) crop.findViewById(R.id.rowFree)).getChildAt(0);
        assertFalse(free.isChecked());
        assertTrue(free.isEnabled());
        // The active ratio's toggle is disabled while Free stays enabled.
        assertFalse(((RelativeLayout) crop.findViewById(R.id.row169)).getChildAt(0).isEnabled());

        tapRow(crop, R.id.rowSquare);
        assertEquals(1f, ratio(crop.cropImageView.cropImage()), 0.05f);
        tapRow(crop, R.id.rowFree);
        // Free drops the constraint, so the crop covers the whole 200 by 100 image, ratio 2.
        assertEquals(2f, ratio(crop.cropImageView.cropImage()), 0.05f);
    }

    @Test
    public void rotateTurnsTheImage() throws Exception {
        Crop_Activity crop = startCrop(FramePhotoTest.photo("src.jpg", 200, 100), "temp");
        crop.findViewById(R.id.btnRight).performClick();
        // idleFor advances the main looper clock by a second, so work the click posted with a
        // delay runs before the angle is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(90f, crop.cropImageView.angle, 0.01f);
        // After a quarter turn the crop reads 100 by 200, ratio 0.5; turning left restores 2.
        assertEquals(0.5f, ratio(crop.cropImageView.cropImage()), 0.05f);
        crop.findViewById(R.id.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2f, ratio(crop.cropImageView.cropImage()), 0.05f);
    }

    @Test
    public void savingAsACopyWritesNumberedFilesInTheSaveFolder() throws Exception {
        File source = FramePhotoTest.photo("src.jpg", 200, 100);
        AppConfig.prepareSaveFolder(RuntimeEnvironment.getApplication());
        File first = new File(AppConfig.getSaveFolder(RuntimeEnvironment.getApplication()), "src.jpg (1).jpg");
        startCrop(source, "copy").findViewById(R.id.btnOk).performClick();
        FramePhotoTest.waitFor(() -> first.length() > 0);
        long size = first.length();
        startCrop(source, "copy").findViewById(R.id.btnOk).performClick();
        // A second copy of the same source gets the next number, "(2)". The first file keeps its
        // size, so it was not rewritten.
        FramePhotoTest.waitFor(() -> new File(first.getParent(), "src.jpg (2).jpg").length() > 0);
        assertEquals(size, first.length());
    }

    @Test
    public void failedCropShowsTheErrorAndReturnsNothing() throws Exception {
        // This file is never written, so startCrop skips its wait and OK runs with no image
        // loaded.
        Crop_Activity crop = startCrop(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg"), "temp");
        crop.findViewById(R.id.btnOk).performClick();
        FramePhotoTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom layout, so its text is read from the toastMessage view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage);
        assertEquals("No image is loaded", message.getText().toString());
        // A failed crop keeps the screen open and sets no result intent.
        assertFalse(crop.isFinishing());
        assertNull(shadowOf(crop).getResultIntent());
    }
}
