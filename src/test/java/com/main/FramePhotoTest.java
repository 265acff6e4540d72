/*
 * Exercises the frame editor, PhotoFramesItem_Activity, under Robolectric. The tests cover
 * choosing frames from the frames dialog, the random and favourite dialogs, and saving the framed
 * JPEG. They also cover the result screen's share and delete, and opening photos from files,
 * re-written files and a media-store share. Static helpers here (waitFor, photo, startEditor,
 * tapMenu, stored, getString) are also used by CropPhotoTest. Loading, tag queries and saving
 * finish asynchronously, so tests poll with waitFor. Frame rows live in DatabaseInitializer.store,
 * and stored re-reads them to check what the dialogs persisted.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.AppConfig;
import app.frame2.FrameOption;
import app.gallery2.DatabaseInitializer;
import app.ui.FramesDialog;
import app.ui.PhotoViewDialog;
import app.ui.RandomPhotoDialog;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;
import media.MediaImagesProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FramePhotoTest {

    /**
     * Polls at most 400 times with a 25 ms sleep, about ten seconds in all. Each round idles the
     * main looper so that results posted by other threads get delivered. The final idle and
     * assertTrue make a timeout fail the test instead of passing silently.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static File photo(String name, int w, int h) throws Exception {
        // Passing blue for both halves gives a solid blue photo.
        return photo(name, w, h, Color.BLUE, Color.BLUE);
    }

    /** A photo whose left half is one colour and right half another. */
    static File photo(String name, int w, int h, int left, int right) throws Exception {
        // eraseColor fills the whole bitmap with the left colour, then the rectangle from w / 2 to
        // w repaints the right half. For w = 1200, that is columns 600 through 1199.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        new Canvas(bitmap).drawRect(w / 2, 0, w, h, paint);
        // Files go to the cache directory under the given name, so writing a name twice replaces
        // the earlier photo; the re-written crop test relies on this.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 is lossy, which is why the tests compare colours against
            // thresholds rather than exact values.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Starts the editor as MainActivity does after a pick, without the frames dialog opening by itself. */
    static PhotoFramesItem_Activity startEditor(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("KEY_SHOWFRAMES_START", false).commit();
        return Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
    }

    static PhotoFramesItem_Activity startEditor(File file) {
        // Opens a file the way a share would: ACTION_SEND with a file Uri as data.
        return startEditor(new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(file)));
    }

    /**
     * Finds the option by pref key or display name, then clicks the child at the same index in
     * frameList's first child. This assumes the strip lays out menuItems in list order. An unknown
     * key fails with an AssertionError naming it.
     */
    static void tapMenu(PhotoFramesItem_Activity editor, String prefKeyOrName) {
        for (int i = 0; i < editor.menuItems.size(); i++) {
            FrameOption item = editor.menuItems.get(i);
            if (prefKeyOrName.equals(item.prefKey) || prefKeyOrName.equals(item.name)) {
                ((ViewGroup) editor.frameList.getChildAt(0)).getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(prefKeyOrName);
    }

    @Test
    public void chooseFrameSeedsTheBirthdayFramesPreviewsAndLaysTheFrameOverThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = startEditor(photo("p.jpg", 200, 150));
        // Menu taps are made only once the photo has been loaded into the main image view.
        waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() != null);
        tapMenu(editor, "ID_FRAME_FUNNY_ANIMAL");
        FramesDialog frames = editor.progressDialog;
        waitFor(() -> frames.gridView.getChildCount() > 0);
        // Opening a group is expected to have seeded exactly 50 Note_Photo rows.
        assertEquals(50, DatabaseInitializer.store.boxFor(Note_Photo.class).count());

        // Tapping the first cell opens a RandomPhotoDialog previewing that frame, taken as the
        // latest dialog.
        frames.gridView.performItemClick(frames.gridView.getChildAt(0), 0, 0);
        RandomPhotoDialog preview = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> preview.btnSave.isEnabled() && preview.mainImage.getVisibility() == View.VISIBLE);
        preview.btnSave.performClick();
        waitFor(() -> editor.scaleImageView.getDrawable() instanceof BitmapDrawable);
        Bitmap frame = ((BitmapDrawable) editor.scaleImageView.getDrawable()).getBitmap();
        // The applied frame is opaque at its corner and transparent at its centre, where the photo
        // shows through.
        assertEquals(255, Color.alpha(frame.getPixel(1, 1)));
        assertEquals(0, Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)));
        assertFalse(frames.isShowing());
    }

    /** The dialog's tag query runs in the background; its photo is ready once the buttons are enabled again. */
    private static void waitForRandomPhoto(RandomPhotoDialog random) throws Exception {
        // The index check guards the callers' later photos.get(currentIndex).
        waitFor(() -> random.currentIndex >= 0 && random.btnSave.isEnabled() && random.mainImage.getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouriteFrameIsStoredAndListedUnderFavorite() throws Exception {
        PhotoFramesItem_Activity editor = startEditor(photo("p.jpg", 200, 150));
        tapMenu(editor, getString(R.string.Favorite));
        FramesDialog frames = editor.progressDialog;
        TextView message = frames.findViewById(R.id.tvwMes);
        // With no favourites the dialog shows this message instead of grid cells.
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("No items in\nFavorite", message.getText().toString());
        frames.findViewById(R.id.view1).performClick();
        assertFalse(frames.isShowing());

        tapMenu(editor, getString(R.string.Random));
        RandomPhotoDialog random = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        waitForRandomPhoto(random);
        Note_Photo shown = random.photos.get(random.currentIndex);
        // The flag is checked on a fresh read from the store, so the test proves it was persisted,
        // not just set on the dialog's object.
        random.favoriteButton.performClick();
        assertTrue(stored(shown.id).isFavoris);
        random.findViewById(R.id.root).performClick();

        tapMenu(editor, getString(R.string.Favorite));
        // Reopening Favorite must list exactly the marked frame, hide the empty message and badge
        // the cell.
        waitFor(() -> frames.gridView.getChildCount() == 1);
        assertEquals(View.GONE, message.getVisibility());
        assertEquals(shown.getUrlFull(), frames.items.get(0).getUrlFull());
        assertEquals(View.VISIBLE, frames.gridView.getChildAt(0).findViewById(R.id.imgFavorite).getVisibility());
    }

    @Test
    public void randomFrameShowsOneFrameOfTheChosenGroupsAndAppliesIt() throws Exception {
        PhotoFramesItem_Activity editor = startEditor(photo("p.jpg", 200, 150));
        tapMenu(editor, getString(R.string.Random));
        RandomPhotoDialog random = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        waitForRandomPhoto(random);
        Note_Photo shown = random.photos.get(random.currentIndex);
        // The random pick is expected from the funny animal group, and the title joins its two
        // string resources with a slash.
        assertEquals("ID_FRAME_FUNNY_ANIMAL", shown.getGroup());
        assertEquals(getString(R.string.Funny) + "/" + getString(R.string.Animal), random.titleView.getText().toString());

        random.btnSave.performClick();
        waitFor(() -> editor.scaleImageView.getDrawable() instanceof BitmapDrawable);
        assertFalse(random.isShowing());
        // Applying a random frame records a date on its stored row.
        assertNotNull(stored(shown.id).date);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveWritesTheJpegAndTheResultScreenSharesAndDeletesIt() throws Exception {
        // Red on the left and cyan on the right let the test confirm each half stays on its own
        // side after saving.
        PhotoFramesItem_Activity editor = startEditor(photo("p.jpg", 1200, 800, Color.RED, Color.CYAN));
        waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() != null);
        editor.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), opened.getComponent().getClassName());
        File saved = new File(opened.getData().getPath());
        assertEquals(new File(AppConfig.getSaveFolder(editor), editor.photoName), saved);
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // The 800-high source is saved 1440 high, a scale of 1.8. Samples are taken on row 720,
        // the middle, at x 360 and 1080, expected inside the red and cyan halves.
        assertEquals(1440, image.getHeight());
        int left = image.getPixel(360, 720), right = image.getPixel(1080, 720);
        assertTrue(Color.red(left) > 220 && Color.green(left) < 40);
        assertTrue(Color.red(right) < 40 && Color.green(right) > 220 && Color.blue(right) > 220);

        DeviceStorage.useDeviceLayout();
        ResuitData_Activty result = Robolectric.buildActivity(ResuitData_Activty.class, opened).setup().get();
        result.findViewById(R.id.img).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoViewDialog);
        result.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser wrapping ACTION_SEND. Its stream Uri uses the authority
        // package name plus ".provider", not a file path.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(result.getPackageName() + ".provider", stream.getAuthority());

        // Delete removes the file from disk and shows the img_deleted marker.
        result.findViewById(R.id.btnDelete).performClick();
        assertFalse(saved.exists());
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_deleted).getVisibility());
    }

    @Test
    public void saveForACallerReturnsTheNewPath() throws Exception {
        // With USE_ActivityForResult, save must end the editor with the new path instead of
        // opening the result screen.
        PhotoFramesItem_Activity editor = startEditor(new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo("p.jpg", 200, 150))).putExtra("USE_ActivityForResult", true));
        editor.findViewById(R.id.btnSave).performClick();
        waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("newpath");
        assertTrue(new File(path).isFile());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aCropWrittenAgainToTheSameFileOpensAsTheNewPhoto() throws Exception {
        // Writes crop.jpg red, then blue, under the same name. Red has blue 0 and blue has 255, so
        // an image still showing the first write fails the second pass, even with the tolerance of
        // 40.
        for (int color : new int[] {Color.RED, Color.BLUE}) {
            PhotoFramesItem_Activity editor = startEditor(new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                    .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo("crop.jpg", 160, 60, color, color))));
            waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() instanceof BitmapDrawable);
            Bitmap shown = ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap();
            int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            assertEquals(Color.blue(color), Color.blue(pixel), 40);
        }
    }

    @Test
    public void sharedMediaStorePhotoOpensInTheEditor() throws Exception {
        Robolectric.setupContentProvider(MediaImagesProvider.class, "media");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        assertTrue(photo("a.jpg", 120, 120).renameTo(new File(pictures, "a.jpg")));
        // b.jpg is solid red while a.jpg is blue, so the centre pixel shows which file was opened.
        Bitmap red = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "b.jpg"))) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // What a gallery sends: the second photo's media-store row, to whichever activity takes images.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setPackage confines the lookup to this app, and resolveActivity takes the component from
        // its manifest filters for an image share.
        intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        PhotoFramesItem_Activity editor = startEditor(intent);
        waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap();
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.red(pixel) > 200 && Color.blue(pixel) < 60);
    }

    /**
     * A linear scan over every Note_Photo row, returning null when no row has the id.
     */
    static Note_Photo stored(long id) {
        for (Note_Photo row : DatabaseInitializer.store.boxFor(Note_Photo.class).getAll()) {
            if (row.id == id) {
                return row;
            }
        }
        return null;
    }

    /**
     * Reads text from the app's resources, so assertions follow the app's strings rather than
     * copied literals.
     */
    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
