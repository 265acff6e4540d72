/*
 * Robolectric tests that drive the blur collage screen end to end, from the main screen's Blur
 * button through tools, dialogs, layers and saving. setUp writes a 60×40 solid PNG to the cache as
 * the input photo. It also starts a local HTTP server that answers every path with a 30×30 green
 * PNG and points FrameImage.baseUrl at it, so remote images load without a network. Helpers pump
 * the main looper until a condition holds, find tool cells by name, read the bitmap shown in a
 * collage slot, and compare luminance variance to tell a sharp picture from a blurred one.
 * tearDown puts back the static state that setUp changes.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;

import app.ads.ScreenSizes;
import app.config.AppConfig;
import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.frame2.SlotGrid;
import app.ui.BorderPicDialog;
import app.ui.CaptionDialog;
import app.ui.CaptionDialog2;
import app.ui.ConfirmDialog;
import app.ui.ImageEditDialog;
import app.ui.StickerDialog;
import app.ui.TapHoldTutorialDialog;
import app.util.PurchaseState;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics mode makes bitmaps hold real pixels, so getPixel, PNG and JPEG encoding and the
 * variance checks see what was actually drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurPhotoTest {
    private String photo;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        ScreenSizes.screenWidth = 320;
        Bitmap pic = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        pic.eraseColor(0xFF22AA44);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        pic.compress(Bitmap.CompressFormat.PNG, 100, png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port, which is read back when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                // The response length, equal to the PNG size, is sent before the body is written.
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        server.start();
        FrameImage.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Every test starts with ads on; adCellAndInterstitialGoOnceAdsAreRemoved switches them
        // off partway through.
        PurchaseState.adsRemoved = false;
        // The photo is placed in the app cache so the activity can open it by path.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blur.png");
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        photo = f.getPath();
    }

    @After
    public void tearDown() {
        // Static fields would otherwise carry over into the next test run in the same process.
        PurchaseState.adsRemoved = false;
        FrameImage.baseUrl = null;
        server.stop(0);
    }

    private interface Condition {
        boolean met();
    }

    private static void waitFor(Condition condition) throws InterruptedException {
        // Runs up to 1000 rounds of idle(), each with about 10 ms of sleep plus the queued
        // main-thread work, so roughly ten seconds at most. The final assertion turns a timeout
        // into a failure rather than a hang.
        for (int i = 0; i < 1000 && !condition.met(); i++) {
            idle();
        }
        assertTrue(condition.met());
    }

    private static void tapCell(Dialog dialog, int position) {
        GridView grid = dialog.findViewById(R.id.lvItem);
        // The cell view comes from the grid's own adapter, and the position is passed as both the
        // position and the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    private BlurPhoto_Activity start(Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        // LIST_PHOTO carries the single cache photo. Tests that need something else call open() or
        // build the activity directly.
        intent.putExtra("LIST_PHOTO", new String[] {photo});
        return open(intent);
    }

    private static BlurPhoto_Activity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume. The wait then lasts until a
        // layout exists and slot 1 shows a bitmap.
        final BlurPhoto_Activity a = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup().get();
        waitFor(() -> a.currentFrame != null && bitmap(a, 1) != null);
        return a;
    }

    /** The variance of the luminance in the area, scaled by the factor first. */
    private static double variance(Bitmap b, Rect area, float scale) {
        // Computes E[l²] − E[l]² over every pixel in the scaled area. If half the pixels have
        // luminance 0 and half have 255, the mean is 127.5, the mean square is 32512.5 and the
        // variance is 32512.5 − 16256.25 = 16256.25; a single colour gives 0. A scale of 2 turns
        // the area (8, 8, 40, 40) into (16, 16, 80, 80).
        Rect r = new Rect((int) (area.left * scale), (int) (area.top * scale), (int) (area.right * scale), (int) (area.bottom * scale));
        double sum = 0;
        double squares = 0;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int p = b.getPixel(x, y);
                // The luminance weights 0.299, 0.587 and 0.114 are those of ITU-R BT.601.
                double l = 0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p);
                sum += l;
                squares += l * l;
            }
        }
        double n = r.width() * r.height();
        return squares / n - (sum / n) * (sum / n);
    }

    private static double variance(Bitmap b) {
        return variance(b, new Rect(0, 0, b.getWidth(), b.getHeight()), 1);
    }

    private static void idle() throws InterruptedException {
        // Runs every task queued on the main looper, then sleeps so that work on other threads
        // gets time to finish.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private static Bitmap bitmap(BlurPhoto_Activity a, int slot) {
        // In these tests slot 0 holds the blurred background and slot 1 the sharp photo. The
        // result is null until the slot's zoom view has a drawable.
        BitmapDrawable d = (BitmapDrawable) a.currentFrame.buildSlots().get(slot).findZoomView(a).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    private static View tool(BlurPhoto_Activity a, int name) {
        return tool(a, a.getString(name));
    }

    private static View tool(BlurPhoto_Activity a, String name) {
        // The index in toolItems is used as the child index inside the function list's first
        // child, so the cells must be laid out in toolItems order.
        for (int i = 0; i < a.toolItems.size(); i++) {
            if (name.equals(a.toolItems.get(i).name)) {
                return ((ViewGroup) a.functionList.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError("no tool " + name);
    }

    private static Bitmap slide(final BlurPhoto_Activity a, int radius) throws Exception {
        // The old bitmap is captured so that the wait ends only when slot 0 shows a different
        // bitmap object.
        final Bitmap before = bitmap(a, 0);
        SeekBar bar = a.findViewById(R.id.skBlurry);
        bar.setProgress(radius);
        // setProgress alone does not call onStopTrackingTouch, so the test calls it on the bar's
        // listener, as the end of a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> bitmap(a, 0) != before);
        assertEquals(radius, a.blurRadius);
        return bitmap(a, 0);
    }

    @Test
    public void blurButtonShowsPhotoSharpOverBlurredCopyThatSliderLayoutAndSlotMenuChangeAndSaveKeeps() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stripes.png");
        // A 300×300 white square with 6-pixel black bars every 12 pixels (the default Paint is
        // filled black). This high-variance picture blurs toward even grey.
        Bitmap stripes = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        stripes.eraseColor(Color.WHITE);
        for (int x = 0; x < 300; x += 12) {
            new Canvas(stripes).drawRect(x, 0, x + 6, 300, new Paint());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> blurButton = new ArrayList<>();
        // The Blur button is found by its visible text.
        main.getWindow().getDecorView().findViewsWithText(blurButton, main.getString(R.string.Blur), View.FIND_VIEWS_WITH_TEXT);
        blurButton.get(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(400, pick.requestCode);
        // The picker result carries the striped file, and the main screen then starts the blur
        // screen with it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {file.getPath()}));
        final BlurPhoto_Activity a = open(shadowOf(main).getNextStartedActivity());
        // The sharp slot shows the collage bitmap itself, not a copy. The background slot must
        // keep less than a tenth of that variance.
        assertSame(a.collageBitmap, bitmap(a, 1));
        double sharp = variance(a.collageBitmap);
        assertTrue(variance(bitmap(a, 0)) < sharp / 10);

        tool(a, R.string.Blur).performClick();
        // The Blur tool flips the bottom flipper to its second child.
        assertEquals(1, a.viewFlipperHelper.flipper.getDisplayedChild());
        Bitmap strong = slide(a, 25);
        assertTrue(variance(strong) < sharp / 10);
        Bitmap reblurred = slide(a, 3);
        // Lowering the radius from 25 to 3 gives a different picture, so each slider release blurs
        // again.
        assertFalse(reblurred.sameAs(strong));

        SlotGrid before = a.currentFrame;
        tool(a, R.string.layout).performClick();
        // Taps cell 1 when the layout's selectedIndex is 66, otherwise cell 0.
        tapCell(a.optionDialog, a.currentFrame.selectedIndex == 66 ? 1 : 0);
        idle();
        a.optionDialog.dismiss();
        assertNotSame(before, a.currentFrame);
        // The new layout's root replaces the old one in the include container, and both slot
        // bitmaps carry over as the same objects.
        assertSame(a.currentFrame.root, a.includeContainer.getChildAt(0));
        assertSame(a.collageBitmap, bitmap(a, 1));
        assertSame(reblurred, bitmap(a, 0));

        FrameSlot front = a.currentFrame.buildSlots().get(1);
        front.findMenuButton(a).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        // The second item of the slot's popup menu sets a pending result other than -1 and other
        // than border12.
        menu.getChildAt(1).performClick();
        assertNotEquals(-1, a.pendingResult);
        assertNotEquals(R.drawable.border12, a.pendingResult);

        tool(a, R.string.Form).performClick();
        idle();
        // The Form tool makes the panel taller than the square canvas by extraHeight.
        assertEquals(a.canvasSize + a.extraHeight, a.mainPanel.getLayoutParams().height);

        // The saved image shows the panel: the sharp photo in the middle of its slot, and the
        // blurred background in the top left corner, which layouts 66 and 67 leave free.
        Rect panel = new Rect();
        a.mainPanel.getGlobalVisibleRect(panel);
        Rect slot = new Rect();
        a.currentFrame.buildSlots().get(1).findZoomView(a).getGlobalVisibleRect(slot);
        slot.offset(-panel.left, -panel.top);
        // A 32×32 patch centred in the photo slot, in panel coordinates.
        Rect photoPatch = new Rect(slot.centerX() - 16, slot.centerY() - 16, slot.centerX() + 16, slot.centerY() + 16);
        Rect backPatch = new Rect(8, 8, 40, 40);
        saved(a);
        Bitmap image = BitmapFactory.decodeFile(new File(AppConfig.getSaveFolder(a), a.savedName).getPath());
        // The saved file can be wider than the panel on screen, so the patches are scaled by the
        // ratio of the two widths.
        float scale = image.getWidth() / (float) panel.width();
        assertTrue(variance(image, photoPatch, scale) > sharp / 2);
        assertTrue(variance(image, backPatch, scale) < sharp / 10);
        // Grey, as black and white stripes blur to, not an empty corner.
        assertEquals(128, Color.red(image.getPixel((int) (backPatch.centerX() * scale), (int) (backPatch.centerY() * scale))), 48);
    }

    @Test
    public void tapHoldTutorialShowsOnce() throws Exception {
        // The first start shows the tap-and-hold tutorial. Closing it stores KEY_TUT_TAPHOLD as
        // true in the default preferences.
        start(new Intent());
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial instanceof TapHoldTutorialDialog);
        tutorial.findViewById(R.id.btnClose).performClick();
        assertFalse(tutorial.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tutorial.getContext()).getBoolean("KEY_TUT_TAPHOLD", false));

        // With the flag set, a second start opens no new dialog, so the latest dialog is still the
        // closed tutorial.
        start(new Intent());
        assertSame(tutorial, ShadowDialog.getLatestDialog());
    }

    private static Intent saved(final BlurPhoto_Activity a) throws Exception {
        // The expected file is fixed before the click: in SAVETO's folder when that is given,
        // otherwise in the app save folder.
        File file = new File(a.saveToPath == null ? AppConfig.getSaveFolder(a) : a.saveToPath + "/", a.savedName);
        while (shadowOf(a).getNextStartedActivity() != null) {
            // Only what the save starts is waited for.
        }
        a.findViewById(R.id.btnSave).performClick();
        // Done when the file exists and either a screen has been started or, in result mode, the
        // activity is finishing. In the second case the helper returns null.
        waitFor(() -> file.exists() && (shadowOf(a).peekNextStartedActivity() != null || a.isFinishing()));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void saveWritesIntoSaveFolderOpensResultScreenAndAsksBeforeReplacing() throws Exception {
        BlurPhoto_Activity a = start(new Intent());
        Intent result = saved(a);
        File file = new File(AppConfig.getSaveFolder(a), a.savedName);
        assertTrue(file.length() > 0);
        // In the default mode, the save opens the result screen with the saved file's path as its
        // data.
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        assertEquals(file.getPath(), result.getData().getPath());
        // The unsaved marker is hidden after a successful save.
        assertEquals(View.GONE, a.saveStatusIcon.getVisibility());
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The JPEG comes out 1440 pixels high, and its centre keeps the photo's red value 0x33
        // within 24.
        assertEquals(1440, image.getHeight());
        assertEquals(0x33, Color.red(image.getPixel(image.getWidth() / 2, image.getHeight() / 2)), 24);
        // A layer added after the save makes the collage unsaved again.
        tool(a, "Feel").performClick();
        tapCell(a.optionDialog, 0);
        waitFor(() -> !a.isSaved);

        // A second save under the same name now brings up the replace dialog instead of saving.
        a.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void openedWithoutPhotosItClosesAndIsDestroyed() {
        // Without LIST_PHOTO the screen finishes during setup, and destroying it afterwards must
        // not throw.
        ActivityController<BlurPhoto_Activity> screen = Robolectric.buildActivity(BlurPhoto_Activity.class, new Intent()).setup();
        assertTrue(screen.get().isFinishing());
        screen.destroy();
    }

    @Test
    public void saveGoesToSavetoFolderOrBackToCaller() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out");
        // With SAVETO the file is written into that folder under savedName.
        BlurPhoto_Activity a = start(new Intent().putExtra("SAVETO", folder.getPath()));
        saved(a);
        assertTrue(new File(folder, a.savedName).length() > 0);

        // With USE_ActivityForResult no screen is started. The activity finishes with RESULT_OK
        // and returns the save-folder path as "newpath".
        a = start(new Intent().putExtra("USE_ActivityForResult", true));
        assertNull(saved(a));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String path = shadowOf(a).getResultIntent().getStringExtra("newpath");
        assertEquals(new File(AppConfig.getSaveFolder(a), a.savedName).getPath(), path);
    }

    @Test
    public void adCellAndInterstitialGoOnceAdsAreRemoved() throws Exception {
        BlurPhoto_Activity a = start(new Intent());
        // With ads on, the first tool's image is -2 and a license checker exists. After
        // setAdsRemoved, a new screen has neither, and no tool has count 3 or 4.
        assertEquals(-2, a.toolItems.get(0).imageRes);
        assertNotNull(a.licenseChecker);

        PurchaseState.setAdsRemoved(a);
        a = start(new Intent());
        assertNotEquals(-2, a.toolItems.get(0).imageRes);
        assertNull(a.licenseChecker);
        for (FrameOption option : a.toolItems) {
            assertTrue(option.count != 3 && option.count != 4);
        }
    }

    @Test
    public void colourOverlayAndFrameChoicesChangeTheCollage() throws Exception {
        final BlurPhoto_Activity a = start(new Intent());
        tool(a, R.string.Color).performClick();
        FitButton swatch = ShadowDialog.getLatestDialog().findViewById(R.id.btnC3);
        swatch.performClick();
        // The third swatch's colour with alpha 80 becomes both savedColor and the include
        // container's background.
        int tint = ColorUtils.setAlphaComponent(swatch.getButtonColor(), 80);
        assertEquals(tint, a.savedColor);
        assertEquals(tint, ((ColorDrawable) a.includeContainer.getBackground()).getColor());

        tool(a, R.string.Overlay).performClick();
        tapCell(a.optionDialog, 1);
        assertEquals(View.VISIBLE, a.overlayView.getVisibility());
        waitFor(() -> a.overlayView.getDrawable() != null);
        SeekBar alpha = a.optionDialog.findViewById(R.id.sbAlPha);
        // 51 out of 255 is 0.2, which becomes the overlay view's alpha.
        alpha.setProgress(51);
        assertEquals(0.2f, a.overlayView.getAlpha(), 0.01f);
        // Cell 0 removes the overlay: the view is hidden and overlayItem is cleared.
        tapCell(a.optionDialog, 0);
        assertEquals(View.GONE, a.overlayView.getVisibility());
        assertNull(a.overlayItem);
        a.optionDialog.dismiss();

        tool(a, R.string.Frames).performClick();
        tapCell(a.optionDialog, 1);
        assertEquals(View.VISIBLE, a.frameView.getVisibility());
        waitFor(() -> a.frameView.getDrawable() != null);
        // Tapping the chosen frame's cell a second time hides the frame.
        tapCell(a.optionDialog, 1);
        assertEquals(View.GONE, a.frameView.getVisibility());
    }

    @Test
    public void captionDialogAndTextBubbleChangeTheWords() throws Exception {
        final BlurPhoto_Activity a = start(new Intent());
        a.captionText.performClick();
        Dialog caption = ShadowDialog.getLatestDialog();
        assertTrue(caption instanceof CaptionDialog);
        ((EditText) caption.findViewById(R.id.tvw)).setText("Happy day");
        caption.findViewById(R.id.dialog_positive).performClick();
        assertFalse(caption.isShowing());
        // The caption is shown padded with three spaces on each side.
        assertEquals("   Happy day   ", a.captionText.getText().toString());

        tool(a, R.string.Text).performClick();
        tapCell(a.optionDialog, 0);
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertTrue(bubble instanceof CaptionDialog2);
        ((EditText) bubble.findViewById(R.id.tvw)).setText("Hi");
        // The looper is idled before and after confirming, so the bubble's layer is built before
        // the layers are counted.
        idle();
        bubble.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertEquals(1, a.layerViews.size());
        assertNotNull(((ImageView) a.layerViews.get(0)).getDrawable());
    }

    @Test
    public void stickerDrawingAndAddedPhotoBecomeLayersThatCanBeDeleted() throws Exception {
        final BlurPhoto_Activity a = start(new Intent());
        tool(a, "Feel").performClick();
        tapCell(a.optionDialog, 0);
        // The sticker layer is added at once, but its bitmap arrives later.
        assertEquals(1, a.layerViews.size());
        waitFor(() -> ((ImageView) a.layerViews.get(0)).getDrawable() instanceof BitmapDrawable);

        tool(a, R.string.paint).performClick();
        Dialog drawing = ShadowDialog.getLatestDialog();
        idle();
        // The save button is hidden while the drawing dialog is open. Saving the drawing adds a
        // second layer and shows the button again.
        assertEquals(View.GONE, a.saveButton.getVisibility());
        drawing.findViewById(R.id.save_btn).performClick();
        assertEquals(2, a.layerViews.size());
        assertEquals(View.VISIBLE, a.saveButton.getVisibility());

        tool(a, R.string.AddPhoto).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Add photo first asks for a pick with request 2000 and then starts the crop screen on the
        // picked file. The crop's "newpath" answer opens the border dialog, and confirming it adds
        // a third layer.
        assertEquals(2000, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {photo}));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Crop_Activity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, crop.intent.getData().getPath());
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", photo));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderPicDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(3, a.layerViews.size());
        // The crop screen writes every crop to the same file: a second crop adds the new picture.
        File cropped = FramePhotoTest.photo("crop.jpg", 40, 40, Color.RED, Color.RED);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", cropped.getPath()));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderPicDialog && ShadowDialog.getLatestDialog().isShowing());
        final Dialog red = ShadowDialog.getLatestDialog();
        red.dismiss();
        // The same file is written again in blue, and the dialog that follows must show blue, not
        // the earlier red.
        FramePhotoTest.photo("crop.jpg", 40, 40, Color.BLUE, Color.BLUE);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("newpath", cropped.getPath()));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderPicDialog && ShadowDialog.getLatestDialog() != red);
        int added = ((BorderPicDialog) ShadowDialog.getLatestDialog()).photo.getPixel(20, 20);
        assertTrue(Color.blue(added) > 200 && Color.red(added) < 50);

        idle();
        // The image in the layer list's second row opens a popup whose last item deletes that
        // layer. The middle layer view then leaves collageLayer.
        a.layerList.getChildAt(1).findViewById(R.id.img).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        View middle = a.layerViews.get(1);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertEquals(2, a.layerViews.size());
        assertEquals(-1, a.collageLayer.indexOfChild(middle));
    }

    @Test
    public void ownStickerAndRecolouredArrowBecomeLayers() throws Exception {
        final BlurPhoto_Activity a = start(new Intent());
        tool(a, "My").performClick();
        Dialog mine = ShadowDialog.getLatestDialog();
        assertTrue(mine instanceof StickerDialog);
        // The add button asks for a pick with request 567, and the result is added to the "My"
        // sticker grid.
        mine.findViewById(R.id.btnAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(567, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] {photo}));
        // Tapping the new sticker closes the grid and opens the border dialog; confirming it adds
        // one layer.
        tapCell(mine, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BorderPicDialog);
        assertFalse(mine.isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, a.layerViews.size());

        tool(a, a.getString(R.string.Arrow)).performClick();
        tapCell(a.optionDialog, 0);
        // The arrow cell opens an ImageEditDialog. Once its bitmap is ready, picking the first
        // colour and pressing OK adds a recoloured layer and closes the option dialog.
        final ImageEditDialog recolour = a.overlayDialog;
        assertTrue(recolour.isShowing());
        waitFor(() -> recolour.editedBitmap != null);
        recolour.findViewById(R.id.btnC1).performClick();
        recolour.findViewById(R.id.btnOk).performClick();
        assertEquals(2, a.layerViews.size());
        assertFalse(a.optionDialog.isShowing());
    }
}
