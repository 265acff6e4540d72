package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import app.ads.ScreenSizes;
import app.config.AppConfig;
import app.frame2.FrameOption;
import app.frame2.FrameSlot;
import app.frame2.SlotGrid;
import app.ui.ConfirmDialog;
import app.ui.RewardAdDialog;
import app.ui.TapHoldTutorialDialog;
import app.util.PurchaseState;

import com.atsdev.happybirthdayframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurPhotoTest {
    private String photo;

    @Before
    public void setUp() throws Exception {
        ScreenSizes.screenWidth = 320;
        PurchaseState.adsRemoved = false;
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blur.png");
        Bitmap bmp = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366CC);
        FileOutputStream out = new FileOutputStream(f);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        photo = f.getPath();
    }

    private BlurPhoto_Activity start(Intent intent) throws Exception {
        intent.setClass(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", new String[] {photo});
        BlurPhoto_Activity a = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup().get();
        for (int i = 0; i < 200 && !shown(a, 1); i++) {
            idle();
        }
        return a;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    private static boolean shown(BlurPhoto_Activity a, int slot) {
        return a.currentFrame != null && bitmap(a, slot) != null;
    }

    private static Bitmap bitmap(BlurPhoto_Activity a, int slot) {
        BitmapDrawable d = (BitmapDrawable) a.currentFrame.buildSlots().get(slot).findZoomView(a).getDrawable();
        return d == null ? null : d.getBitmap();
    }

    private static View tool(BlurPhoto_Activity a, int name) {
        return tool(a, a.getString(name));
    }

    private static View tool(BlurPhoto_Activity a, String name) {
        for (int i = 0; i < a.toolItems.size(); i++) {
            if (name.equals(a.toolItems.get(i).name)) {
                return ((ViewGroup) a.functionList.getChildAt(0)).getChildAt(i);
            }
        }
        throw new AssertionError("no tool " + name);
    }

    @Test
    public void photoShownSharpOverBlurredCopyThatBlurLayoutAndSlotMenuChange() throws Exception {
        BlurPhoto_Activity a = start(new Intent());
        assertSame(a.collageBitmap, bitmap(a, 1));
        Bitmap blurred = bitmap(a, 0);
        assertNotNull(blurred);
        assertNotSame(a.collageBitmap, blurred);

        tool(a, R.string.Blur).performClick();
        assertEquals(1, a.viewFlipperHelper.flipper.getDisplayedChild());
        SeekBar bar = a.findViewById(R.id.skBlurry);
        bar.setProgress(5);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        for (int i = 0; i < 200 && bitmap(a, 0) == blurred; i++) {
            idle();
        }
        assertEquals(5, a.blurRadius);
        assertNotSame(blurred, bitmap(a, 0));
        blurred = bitmap(a, 0);

        SlotGrid before = a.currentFrame;
        tool(a, R.string.layout).performLongClick();
        idle();
        assertNotSame(before, a.currentFrame);
        assertSame(a.currentFrame.root, a.includeContainer.getChildAt(0));
        assertSame(a.collageBitmap, bitmap(a, 1));
        assertSame(blurred, bitmap(a, 0));

        FrameSlot front = a.currentFrame.buildSlots().get(1);
        front.findMenuButton(a).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        menu.getChildAt(1).performClick();
        assertNotEquals(-1, a.pendingResult);
        assertNotEquals(R.drawable.border12, a.pendingResult);

        tool(a, R.string.Form).performClick();
        idle();
        assertEquals(a.canvasSize + a.extraHeight, a.mainPanel.getLayoutParams().height);
    }

    @Test
    public void tapHoldTutorialShowsOnce() throws Exception {
        start(new Intent());
        Dialog tutorial = ShadowDialog.getLatestDialog();
        assertTrue(tutorial instanceof TapHoldTutorialDialog);
        tutorial.findViewById(R.id.btnClose).performClick();
        assertFalse(tutorial.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tutorial.getContext()).getBoolean("KEY_TUT_TAPHOLD", false));

        start(new Intent());
        assertSame(tutorial, ShadowDialog.getLatestDialog());
    }

    private static Intent saved(BlurPhoto_Activity a) throws Exception {
        a.findViewById(R.id.btnSave).performClick();
        for (int i = 0; i < 300 && a.isSaved == false; i++) {
            idle();
        }
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void saveWritesIntoSaveFolderOpensResultScreenAndAsksBeforeReplacing() throws Exception {
        BlurPhoto_Activity a = start(new Intent());
        Intent result = saved(a);
        File file = new File(AppConfig.getSaveFolder(a), a.savedName);
        assertTrue(file.length() > 0);
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        assertEquals(file.getPath(), result.getData().getPath());
        assertEquals(View.GONE, a.saveStatusIcon.getVisibility());
        byte[] jpeg = Files.readAllBytes(file.toPath());
        Bitmap image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(1440, image.getHeight());
        assertEquals(0x33, Color.red(image.getPixel(image.getWidth() / 2, image.getHeight() / 2)), 24);

        a.findViewById(R.id.btnSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }

    @Test
    public void saveGoesToSavetoFolderOrBackToCaller() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out");
        BlurPhoto_Activity a = start(new Intent().putExtra("SAVETO", folder.getPath()));
        saved(a);
        assertTrue(new File(folder, a.savedName).length() > 0);

        a = start(new Intent().putExtra("USE_ActivityForResult", true));
        assertNull(saved(a));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String path = shadowOf(a).getResultIntent().getStringExtra("newpath");
        assertEquals(new File(AppConfig.getSaveFolder(a), a.savedName).getPath(), path);
    }

    @Test
    public void adCellInterstitialAndLockedFireStayUntilUnlockedOrPurchased() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("Trial:Fire", 0).commit();
        BlurPhoto_Activity a = start(new Intent());
        assertEquals(-2, a.toolItems.get(0).imageRes);
        assertNotNull(a.licenseChecker);
        tool(a, "Fire").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardAdDialog);
        assertNull(a.optionDialog);

        PurchaseState.setAdsRemoved(a);
        a = start(new Intent());
        assertNotEquals(-2, a.toolItems.get(0).imageRes);
        assertNull(a.licenseChecker);
        for (FrameOption option : a.toolItems) {
            assertTrue(option.count != 3 && option.count != 4);
        }
        tool(a, "Fire").performClick();
        assertNull(a.optionDialog);
    }
}
