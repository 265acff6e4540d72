/*
 * Drives the wallpaper feature under Robolectric against a local HTTP server. The server sends one
 * small PNG for every path, records each raw path in served, and answers 404 once missing is set.
 * wallpapers() points the static FrameImage.baseUrl at this server and sets
 * ScreenSizes.screenWidth before it builds WallpaperActivity, and tearDown clears baseUrl and
 * stops the server. The tests cover the unlock gate on the main screen, the grid, the preview
 * dialog's download, set-as, share and editor buttons, the reward cooldown and a failed download.
 * Waits go through waitFor, which mixes main-looper idling with real sleeps because the image
 * loads run on other threads.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.ads.ScreenSizes;
import app.config.AppConfig;
import app.frame2.FrameImage;
import app.ui.RewardAdDialog;
import app.ui.RewardCountdownListener;
import app.ui.WallpaperDialog;

import androidx.core.content.FileProvider;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * The server's handler thread adds entries while the test thread reads them, so the list is
     * synchronized.
     */
    private final List<String> served = Collections.synchronizedList(new ArrayList<String>());
    private HttpServer server;
    /**
     * Written by the test thread and read by the server's handler thread, so it is volatile so the
     * handler sees the change.
     */
    private volatile boolean missing;

    /**
     * Runs the tasks queued on the main looper, including results posted from background loads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks at most 400 times with 25 ms sleeps, about 10 s in all. The final assertTrue fails
     * the test when the condition never held.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(done.call());
    }

    private final class Serve implements HttpHandler {
        private final byte[] png;

        Serve(byte[] png) {
            this.png = png;
        }

        @Override
        public void handle(HttpExchange ex) throws IOException {
            // The raw path keeps percent-encoding, so a space arrives as %20, as the asserted
            // paths show.
            served.add(ex.getRequestURI().getRawPath());
            if (missing) {
                // A length of -1 sends the 404 with no body.
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            // The same bytes are sent whatever the path, so thumbnails, previews and downloads all
            // get the same 40×60 picture.
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        }
    }

    /** Serves one small picture for every path and points the wallpaper addresses at it. */
    private WallpaperActivity wallpapers() throws IOException {
        // A one-colour 40×60 bitmap is encoded to PNG once and shared by every response.
        Bitmap bmp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF884422);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back on the next lines to build
        // baseUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new Serve(png.toByteArray()));
        server.start();
        FrameImage.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        ScreenSizes.screenWidth = 320;
        // Built only after baseUrl and screenWidth are set, so the activity's first loads already
        // go to this server.
        WallpaperActivity a = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        idle();
        return a;
    }

    @After
    public void tearDown() throws Exception {
        // No load left running may fall back to the hosts the code names.
        Glide.tearDown();
        // baseUrl is static and would otherwise carry this test's dead server address into the
        // next test.
        FrameImage.baseUrl = null;
        if (server != null) {
            server.stop(0);
        }
    }

    private MainActivity main() {
        // The permission is granted before the activity is built, so it is already granted when
        // MainActivity is created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the activities
     * started since the previous call. It gives null when none was started.
     */
    private static String opened(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void gateOpensOnlyWithPurchaseOrEarnedReward() {
        MainActivity activity = main();
        activity.onWallpaperClick(null);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RewardAdDialog && dialog.isShowing());
        // Pressing the dialog's positive button, with no reward reported, must neither set
        // WallpaperKey nor open the wallpaper screen.
        dialog.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertFalse(prefs.getBoolean("WallpaperKey", false));
        assertNull(opened(activity));

        prefs.edit().putBoolean("WallpaperKey", true).commit();
        activity.onWallpaperClick(null);
        assertEquals(WallpaperActivity.class.getName(), opened(activity));

        // WallpaperKey is cleared so that only r02521 is set, and that key is checked through a
        // newly built MainActivity.
        prefs.edit().putBoolean("WallpaperKey", false).putBoolean("r02521", true).commit();
        activity = main();
        activity.onWallpaperClick(null);
        assertEquals(WallpaperActivity.class.getName(), opened(activity));
    }

    @Test
    public void gridShowsTheWallpaperEntries() throws Exception {
        final WallpaperActivity a = wallpapers();
        final GridView grid = a.findViewById(R.id.lvItem_ItemActivity);
        // The grid's count must equal both the fixed 53 and the activity's photos list.
        assertEquals(53, grid.getAdapter().getCount());
        assertEquals(a.photos.size(), grid.getAdapter().getCount());
        // The cell shows the picture the local server sent, cropped to the column width (not the
        // grey placeholder).
        waitFor(() -> ((RoundedDrawable) ((ImageView) grid.getChildAt(0).findViewById(R.id.imageView1)).getDrawable()).getSourceBitmap().getWidth() == 128);
        // Grid cells load from the Thumb/.highres path, unlike the full picture, which the
        // download test expects without that part.
        assertTrue(served.contains("/Wallpaper/GauBong/Thumb/.highres/baby%2001_zpswfqdpqse.jpg"));
    }

    @Test
    public void tapPreviewsThenDownloadSetAsShareAndEditorUseTheSavedFile() throws Exception {
        final WallpaperActivity a = wallpapers();
        GridView grid = a.findViewById(R.id.lvItem_ItemActivity);
        grid.getChildAt(0).findViewById(R.id.imageView1).performClick();
        idle();
        final WallpaperDialog dialog = (WallpaperDialog) ShadowDialog.getLatestDialog();
        // The preview is shown once the zoom view has a drawable, and by then the dialog's own
        // spinner must be gone.
        waitFor(() -> dialog.imageZoom.getDrawable() != null);
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBar).getVisibility());

        // The first grid entry saves as Photo0.jpg. The failure test uses entry 1 and checks
        // Photo1.jpg.
        final File saved = new File(AppConfig.getSaveFolder(a) + "Photo0.jpg");
        assertFalse(saved.exists());
        assertTrue(dialog.downloadButton.isEnabled());
        dialog.downloadButton.performClick();
        // The download button turning disabled marks the end of a successful download.
        waitFor(() -> !dialog.downloadButton.isEnabled());
        assertTrue(saved.length() > 0);
        assertTrue(served.contains("/Wallpaper/GauBong/baby%2001_zpseooiiyna.png"));

        DeviceStorage.useDeviceLayout();
        // The expected URI is built with the same FileProvider authority, package name plus
        // ".provider", so that it can be compared with what the buttons send.
        Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", saved);
        dialog.wallpaperButton.performClick();
        // The started intent is a chooser, and the real ACTION_ATTACH_DATA or ACTION_SEND intent
        // sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, inner.getAction());
        assertEquals(uri, inner.getData());
        dialog.shareButton.performClick();
        inner = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals(uri, inner.getParcelableExtra(Intent.EXTRA_STREAM));

        // The editor app is not unlocked by the promo stand-in: the button waits for the promo
        // load, and nothing opens.
        dialog.editorButton.performClick();
        // The button is disabled at once while the load runs and enabled again when it ends, yet
        // no activity is started.
        assertFalse(dialog.editorButton.isEnabled());
        waitFor(() -> dialog.editorButton.isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void earnedRewardUnlocksWallpapersAndLocksTheButtonForACooldown() {
        MainActivity activity = main();
        activity.onWallpaperClick(null);
        idle();
        RewardAdDialog dialog = (RewardAdDialog) ShadowDialog.getLatestDialog();
        // What the ads SDK reports after a watched ad (the stand-in never does).
        new RewardCountdownListener(dialog).onReward();
        assertTrue(prefs.getBoolean("WallpaperKey", false));
        assertEquals("The feature is unlocked. Thank you", ((TextView) dialog.findViewById(R.id.tvwMess)).getText().toString());
        // The stored value must be exactly 40000 right after the reward.
        assertEquals(40000, prefs.getInt("timeCountRewand", 0));
        dialog.dismiss();
        dialog.show();
        idle();
        // Reopening the dialog after the reward must show the action button disabled, with a
        // countdown label.
        assertFalse(dialog.actionButton.isEnabled());
        // The label must read from 00:20 to 00:39, so a little time may pass between the reward
        // and this check.
        assertTrue(dialog.actionButton.getText().toString().matches("00:[23]\\d"));
    }

    @Test
    public void failedDownloadSaysSoAndSavesNothing() throws Exception {
        WallpaperActivity a = wallpapers();
        // Set only after wallpapers() has loaded the grid, so the thumbnails still arrive but the
        // preview and download requests that follow get 404.
        missing = true;
        ((GridView) a.findViewById(R.id.lvItem_ItemActivity)).getChildAt(1).findViewById(R.id.imageView1).performClick();
        idle();
        WallpaperDialog dialog = (WallpaperDialog) ShadowDialog.getLatestDialog();
        dialog.downloadButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast uses a custom view, so its text is read from the toastMessage view inside it.
        assertEquals("Download Fail", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage)).getText().toString());
        assertFalse(new File(AppConfig.getSaveFolder(a) + "Photo1.jpg").exists());
        // After a failure the button is enabled again, so the download can be tried once more.
        assertTrue(dialog.downloadButton.isEnabled());
    }
}
