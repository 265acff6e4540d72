/*
 * Robolectric tests that drive the saved-photo gallery grid and its full-screen viewer from start
 * to finish. Each test writes real JPEG files into the app's save folder with photo(), opens the
 * grid with gallery(), which waits for loading to clear, and then checks views, started intents,
 * toasts and dialogs. Deletion goes through a simulated system delete request: allowDelete maps
 * each requested content URI back to a file path through the registered media provider, deletes
 * the files and returns RESULT_OK to the activity. Most UI actions are followed by idle() so that
 * work posted to the main looper runs before the assertions.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.media.ExifInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import app.config.AppConfig;
import app.gallery2.ImageFileUtils;
import app.ui.ChangeFolderDialog;
import app.ui.FileDetailDialog;

import com.atsdev.happybirthdayframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import media.MediaImagesProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * The Robolectric application, used for file locations, default preferences, the content
     * resolver and string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Granted before any activity is built, so the gallery's image queries are permitted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Registers MediaImagesProvider under the "media" authority. allowDelete queries this
        // provider to turn a delete URI back into a file path.
        Robolectric.setupContentProvider(MediaImagesProvider.class, "media");
        // Runs before any photo() call, because photo() places files under
        // AppConfig.getSaveFolder.
        DeviceStorage.useDeviceLayout();
    }

    private static void idle() {
        // Drains every task queued on the main looper, so posted UI updates are applied before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls up to 300 times with a 30 ms sleep, about 9 seconds in all. It idles the main
        // looper on each pass so that results handed back to the main thread get processed.
        for (int i = 0; i < 300 && !done.call(); i++) {
            idle();
            Thread.sleep(30);
        }
        // Fails the test if the condition is still false after the last poll.
        assertTrue(done.call());
    }

    private File photo(String name, long modified) throws Exception {
        File file = new File(AppConfig.getSaveFolder(app), name);
        // The folder may not exist yet, for example just after the save folder has been renamed.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Always writes a 40x30 JPEG whatever the extension, so "mid.png" and "notes.txt" hold
            // JPEG bytes and only the name differs. The viewer test later expects the "40 x 30
            // pixels" text from these dimensions.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The modification time fixes the expected newest-first order in the list.
        file.setLastModified(modified);
        return file;
    }

    /** Opens the gallery as the main screen's Gallery button does, and waits for the list. */
    private GalleryActivity gallery() throws Exception {
        // setup() runs create, start and resume with the same plain intent the main screen would
        // send.
        final GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, new Intent(app, GalleryActivity.class)).setup().get();
        // The loading flag clears only once the photo list has been built.
        waitFor(() -> !activity.loading);
        idle();
        return activity;
    }

    private static View cell(GalleryActivity activity, int position) {
        // Uses the child index as the list position. This holds only while every cell is laid out
        // from the first one, which is true for the few photos used here.
        return activity.gridView.getChildAt(position);
    }

    /** Plays the system's delete dialog answering "Allow": it deletes the asked files and reports OK. */
    private ArrayList<String> allowDelete(Activity activity) throws Exception {
        // send() on the captured IntentSender starts its underlying intent, which the shadow
        // records as the next started activity.
        shadowOf(activity).getLastIntentSenderRequest().send();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // Cleared so that later getNextStartedActivity checks, such as the null check after Edit,
        // do not see this delete request.
        shadowOf(activity).clearNextStartedActivities();
        assertEquals("create_delete_request", request.getAction());
        ClipData items = request.getClipData();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            Uri uri = items.getItemAt(i).getUri();
            // Each URI's last segment is the row id. The provider's "_data" column gives the file
            // path, collected in request order.
            try (Cursor row = app.getContentResolver().query(uri, new String[] {"_data"}, "_id=?", new String[] {uri.getLastPathSegment()}, null)) {
                row.moveToFirst();
                paths.add(row.getString(0));
            }
        }
        for (String path : paths) {
            new File(path).delete();
        }
        // Request code 502 must match the code the activity checks in onActivityResult. The data
        // is null because only the result code is needed.
        shadowOf(activity).callOnActivityResult(502, Activity.RESULT_OK, null);
        idle();
        return paths;
    }

    /**
     * Depth-first search for a TextView whose text matches exactly; the first match wins. It
     * returns null when nothing matches, so click() then throws.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static String toast() {
        // Toasts use a custom layout, so the message is read from its toastMessage view rather
        // than from the toast's plain text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString();
    }

    @Test
    public void listsSavedPhotosNewestFirstAndShowsEmptyViewWhenNone() throws Exception {
        GalleryActivity empty = gallery();
        assertEquals(View.VISIBLE, empty.emptyImage.getVisibility());
        // With no files, the grid is hidden and the empty image is shown instead.
        assertEquals(View.INVISIBLE, empty.gridView.getVisibility());

        photo("old.jpg", 1000000L);
        photo("new.jpg", 3000000L);
        photo("mid.png", 2000000L);
        photo("notes.txt", 4000000L);
        GalleryActivity activity = gallery();
        // notes.txt has the newest time but is still left out. The other three are ordered by
        // time, descending: 3000000, 2000000, 1000000.
        assertEquals(Arrays.asList("new.jpg", "mid.png", "old.jpg"), activity.photoPaths);
        assertEquals(View.GONE, activity.emptyImage.getVisibility());
        assertEquals(3, activity.gridView.getChildCount());
        // Formatted with the default time zone, the same way the cell formats it, so the expected
        // label matches in whatever zone the test runs.
        String newest = new SimpleDateFormat("EEEE, dd/MM", Locale.US).format(new Date(3000000L));
        assertEquals(newest, ((TextView) cell(activity, 0).findViewById(R.id.textView)).getText().toString());
        assertEquals(AppConfig.getSaveFolder(app), ((TextView) activity.findViewById(R.id.tvwPath)).getText().toString());
    }

    @Test
    public void renamingTheSaveFolderMovesWhereTheAppSavesAndLists() throws Exception {
        photo("first.jpg", 1000000L);
        GalleryActivity activity = gallery();
        activity.findViewById(R.id.tvwPath).performClick();
        ChangeFolderDialog dialog = (ChangeFolderDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editText1);
        // The dialog starts with the current folder name, "HD Photo".
        assertEquals("HD Photo", name.getText().toString());

        // A blank name is rejected: the length1 error is shown and the dialog stays open.
        name.setText("  ");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(app.getString(R.string.length1), ((TextView) dialog.findViewById(R.id.tvwError)).getText().toString());
        assertTrue(dialog.isShowing());

        String oldFolder = AppConfig.getSaveFolder(app);
        // The ':' and '?' characters are stripped, giving "MyPhotos". This is stored under
        // KEY_FOLDERNAME, and the new folder sits beside the old one with a trailing slash.
        name.setText("My:Photos?");
        dialog.findViewById(R.id.dialog_positive).performClick();
        final GalleryActivity shown = activity;
        waitFor(() -> !shown.loading);
        assertFalse(dialog.isShowing());
        assertEquals("MyPhotos", PreferenceManager.getDefaultSharedPreferences(app).getString("KEY_FOLDERNAME", null));
        String folder = AppConfig.getSaveFolder(app);
        assertEquals(new File(oldFolder).getParent() + "/MyPhotos/", folder);
        assertEquals(folder, ((TextView) activity.findViewById(R.id.tvwPath)).getText().toString());
        assertTrue(new File(folder).isDirectory());
        // The renamed folder is empty, so the empty view is shown. first.jpg stays behind in the
        // old folder and is not listed again below.
        assertEquals(View.VISIBLE, activity.emptyImage.getVisibility());

        photo("second.jpg", 2000000L);
        assertEquals(Arrays.asList("second.jpg"), gallery().photoPaths);
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheSelectedFilesAfterConfirmation() throws Exception {
        File a = photo("a.jpg", 1000000L);
        File b = photo("b.jpg", 2000000L);
        File c = photo("c.jpg", 3000000L);
        GalleryActivity activity = gallery();
        View delete = activity.findViewById(R.id.btn_del);
        assertEquals(View.GONE, delete.getVisibility());

        ((CompoundButton) activity.findViewById(R.id.tbRemove)).setChecked(true);
        delete.performClick();
        assertEquals(app.getString(R.string.selecttodelete), toast());
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        ((CompoundButton) activity.findViewById(R.id.tbRemove)).setChecked(false);
        idle();

        // Cell 0 holds c.jpg, the newest photo. A long press selects it and turns on selection
        // mode, which makes the delete button and every checkbox visible.
        cell(activity, 0).findViewById(R.id.imageView1).performLongClick();
        idle();
        assertTrue(activity.selectionMode);
        assertEquals(View.VISIBLE, delete.getVisibility());
        CheckBox second = cell(activity, 1).findViewById(R.id.ckb);
        assertEquals(View.VISIBLE, second.getVisibility());
        second.performClick();
        // Ticking b.jpg brings the selection to two, which the button shows as "(2)".
        assertEquals("Delete\n(2)", ((TextView) delete).getText().toString());

        delete.performClick();
        // The files are still present until the system request is answered.
        assertTrue(c.exists() && b.exists());
        // Paths arrive in the order the photos were selected, c then b. After the OK result the
        // grid reloads to a.jpg alone and selection mode ends.
        assertEquals(Arrays.asList(c.getPath(), b.getPath()), allowDelete(activity));
        assertFalse(c.exists() || b.exists());
        assertTrue(a.exists());
        assertEquals(Arrays.asList("a.jpg"), activity.photoPaths);
        assertFalse(activity.selectionMode);
        assertEquals(1, activity.gridView.getAdapter().getCount());
    }

    @Test
    public void viewerOpensAtTappedPhotoSwipesSharesSetsAsAndShowsDetails() throws Exception {
        File a = photo("a.jpg", 1000000L);
        photo("b.jpg", 2000000L);
        photo("c.jpg", 3000000L);
        GalleryActivity grid = gallery();
        // Tapping cell 1 (b.jpg) passes the whole newest-first name list in "listItem", so the
        // viewer can page across all the photos.
        cell(grid, 1).findViewById(R.id.imageView1).performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(Arrays.asList("c.jpg", "b.jpg", "a.jpg"), open.getStringArrayListExtra("listItem"));
        GalleryActivity2 viewer = Robolectric.buildActivity(GalleryActivity2.class, open).setup().get();
        idle();
        // The viewer opens at the tapped position, 1.
        assertEquals(1, viewer.pager.getCurrentItem());
        TextView info = viewer.findViewById(R.id.textView2);
        String when = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US).format(new Date(2000000L));
        assertTrue(info.getText().toString().startsWith(when + "\n"));
        assertTrue(info.getText().toString().endsWith(" | 40 x 30 pixels"));

        assertTrue(viewer.pager.beginFakeDrag());
        // A leftward drag of 70% of the pager width passes the page threshold and moves to page 2,
        // a.jpg. The info text then follows the page.
        viewer.pager.fakeDragBy(-viewer.pager.getWidth() * 0.7f);
        viewer.pager.endFakeDrag();
        idle();
        assertEquals(2, viewer.pager.getCurrentItem());
        String last = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US).format(new Date(1000000L));
        assertTrue(info.getText().toString().startsWith(last + "\n"));

        click(viewer, "Share");
        // Share is sent through a chooser, so the real ACTION_SEND intent is wrapped in
        // EXTRA_INTENT.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        // Querying the shared URI through the app's own provider shows that it resolves to a.jpg,
        // with the right name and size.
        try (Cursor shared = app.getContentResolver().query(stream, null, null, null, null)) {
            shared.moveToFirst();
            assertEquals("a.jpg", shared.getString(shared.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(a.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }

        click(viewer, "⋮");
        // Menu item 0 is "set as", which sends ACTION_ATTACH_DATA with the same URI and a JPEG
        // type.
        viewer.popupMenu.itemsView.getChildAt(0).performClick();
        Intent setAs = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(stream, setAs.getData());
        assertEquals("image/jpeg", setAs.getType());

        click(viewer, "⋮");
        // Menu item 1 opens the details dialog with the name, formatted size and modification
        // time. Its label tvwt4 reads Datecreated.
        viewer.popupMenu.itemsView.getChildAt(1).performClick();
        FileDetailDialog details = (FileDetailDialog) ShadowDialog.getLatestDialog();
        assertEquals("a.jpg", ((TextView) details.findViewById(R.id.textView2)).getText().toString());
        assertEquals(ImageFileUtils.formatFileSize(a.length()), ((TextView) details.findViewById(R.id.tvwv3)).getText().toString());
        String modified = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.US).format(new Date(1000000L));
        assertEquals(modified, ((TextView) details.findViewById(R.id.tvwv4)).getText().toString());
        assertEquals(app.getString(R.string.Datecreated), ((TextView) details.findViewById(R.id.tvwt4)).getText().toString());
    }

    @Test
    public void detailsShowATakenTimeInTheHourAfterNoonAsPm() throws Exception {
        File file = photo("noon.jpg", 1000000L);
        ExifInterface exif = new ExifInterface(file.getPath());
        // EXIF DateTime is "yyyy:MM:dd HH:mm:ss" in 24-hour form. An hour of 12 must show as 12
        // with PM under an hh/aa pattern.
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2024:05:01 12:30:00");
        exif.saveAttributes();
        // The dialog is built directly on a plain Activity, so it does not need the viewer.
        FileDetailDialog details = new FileDetailDialog(Robolectric.buildActivity(Activity.class).setup().get(), file);
        details.show();
        assertEquals("01/05/2024 12:30:00 PM", ((TextView) details.findViewById(R.id.tvwtaken)).getText().toString());
    }

    @Test
    public void viewerDeleteRemovesThePhotoAndMovesOnAndEditWaitsForTheLockedEditor() throws Exception {
        photo("a.jpg", 1000000L);
        File b = photo("b.jpg", 2000000L);
        // The intent is built by hand: file names in "listItem", the folder in KEY_PATCH_PICTURE
        // and the start page in "index".
        Intent open = new Intent(app, GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList("b.jpg", "a.jpg")))
                .putExtra("KEY_PATCH_PICTURE", AppConfig.getSaveFolder(app))
                .putExtra("index", 0);
        GalleryActivity2 viewer = Robolectric.buildActivity(GalleryActivity2.class, open).setup().get();
        idle();

        click(viewer, "Delete");
        assertEquals(Arrays.asList(b.getPath()), allowDelete(viewer));
        assertFalse(b.exists());
        // Deleting the current photo removes b.jpg from the list and shows the delsucc toast.
        assertEquals(Arrays.asList("a.jpg"), viewer.photoList);
        assertEquals(app.getString(R.string.delsucc), toast());
        // Advances the clock 600 ms so a delayed follow-up runs; after it the info text shows
        // a.jpg.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        String when = new SimpleDateFormat("EEEE, MMMM dd, yyyy, hh:mm aa", Locale.US).format(new Date(1000000L));
        assertTrue(((TextView) viewer.findViewById(R.id.textView2)).getText().toString().startsWith(when));

        final View edit = find(viewer.getWindow().getDecorView(), "Edit");
        edit.performClick();
        // Edit disables itself at once and is enabled again later. After that no activity has been
        // started and no dialog is showing.
        assertFalse(edit.isEnabled());
        waitFor(() -> edit.isEnabled());
        assertNull(shadowOf(viewer).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        click(viewer, "Delete");
        allowDelete(viewer);
        // Deleting the last remaining photo finishes the viewer once the same 600 ms delay has
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(viewer.isFinishing());
    }
}
