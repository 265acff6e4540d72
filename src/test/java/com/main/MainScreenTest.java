/*
 * Tests the main screen under Robolectric: the splash dialog, the ad button text driven by stored
 * purchase flags, back and exit, the settings dialog's actions, the billing dialog and the
 * saved-photo gallery strip. Most tests build a fresh MainActivity through start, which grants
 * image-read permission first. Dialogs are inspected through ShadowDialog.getLatestDialog, so each
 * assertion depends on which dialog opened last. Purchase state is simulated by writing the
 * default shared preferences directly before an activity is built.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.config.AppConfig;
import app.ui.BillingDialog;
import app.ui.ExitDialog;
import app.ui.LoadingDialog;
import app.ui.RateDialog;
import app.ui.SelectionDialog;
import app.ui.SettingDialog;
import app.ui.WhatsNewDialog;
import app.util.PurchaseState;

import com.android.billingclient.api.BillingClientImpl;
import com.atsdev.happybirthdayframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same default preference store the activity reads, so values committed here before start
     * take effect at creation.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 200 rounds of idle plus a 50 ms sleep, about 10 s; unlike an idle-then-assert, the
     * condition is checked once more with no final idle.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity start() {
        // Permission is granted before building so onCreate sees it; the idle runs work the
        // activity posted during setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private SettingDialog openSettings(MainActivity activity) {
        // The click handler is called with a null view, and the settings dialog it opens is taken
        // as the latest dialog.
        activity.showMenu(null);
        idle();
        return (SettingDialog) latest();
    }

    @Test
    public void startShowsSplashAndButtonFollowsPurchaseFlags() throws Exception {
        MainActivity activity = start();
        final Dialog splash = latest();
        // A LoadingDialog must be showing right after start and close on its own, which waitFor
        // polls.
        assertTrue(splash instanceof LoadingDialog && splash.isShowing());
        assertEquals("Remove ads", text(activity, R.id.btnRemoveAd));
        waitFor(() -> !splash.isShowing());

        // With only "r02521" set the button reads "Ads removed"; adding "f5644" gives "All content
        // unlocked" and hides bannerPanel.
        prefs.edit().putBoolean("r02521", true).commit();
        assertEquals("Ads removed", text(start(), R.id.btnRemoveAd));
        prefs.edit().putBoolean("f5644", true).commit();
        activity = start();
        assertEquals("All content unlocked", text(activity, R.id.btnRemoveAd));
        assertEquals(View.GONE, activity.findViewById(R.id.bannerPanel).getVisibility());
    }

    @Test
    public void backOpensExitDialogAndOkClosesTheApp() {
        MainActivity activity = start();
        // onKeyDown must report the back key as consumed and open an ExitDialog without finishing;
        // only btnOk finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog exit = latest();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        assertFalse(activity.isFinishing());
        exit.findViewById(R.id.btnOk).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void languageButtonStoresChoiceAndMainScreenShowsItAfterRecreate() {
        // A controller is kept so recreate can rebuild the activity with the stored language; the
        // expected texts are Vietnamese after recreation.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SettingDialog settings = openSettings(controller.get());
        settings.findViewById(R.id.btnVI).performClick();
        idle();
        assertEquals("vi", prefs.getString("KEY_LANGUAGE", null));
        assertFalse(settings.isShowing());
        // Choosing a language closes the old settings dialog and shows a new SettingDialog
        // instance.
        assertTrue(latest() instanceof SettingDialog && latest() != settings && latest().isShowing());

        controller.recreate();
        assertEquals("Xóa quảng cáo", text(controller.get(), R.id.btnRemoveAd));
        assertEquals("Thư viện", text(controller.get(), R.id.btnGallery));
    }

    @Test
    public void pickMethodRowStoresTheChosenMethodAndStartUsesIt() {
        MainActivity activity = start();
        SettingDialog settings = openSettings(activity);
        // The pick-method button sits two levels above tvwContent; list row 1 stores 190 and
        // updates the row text, and onStartClick then starts the picker for request code 2000.
        ViewGroup row = (ViewGroup) settings.findViewById(R.id.tvwContent).getParent().getParent();
        row.findViewById(R.id.button).performClick();
        idle();
        SelectionDialog select = (SelectionDialog) latest();
        ListView list = select.findViewById(R.id.lv);
        list.getChildAt(1).findViewById(R.id.button).performClick();
        assertEquals(190, prefs.getInt("KEY_METHOD_SELECTPHOTO", 0));
        assertEquals("Pick and crop.", ((TextView) settings.findViewById(R.id.tvwContent)).getText().toString());

        activity.onStartClick(null);
        assertEquals(2000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aboutButtonsOpenRateStoreMoreAppsPolicyAndWhatsNew() throws Exception {
        MainActivity activity = start();
        SettingDialog settings = openSettings(activity);

        settings.findViewById(R.id.btnRate).performClick();
        RateDialog rate = (RateDialog) latest();
        // Tapping the s5 star closes the rate dialog and opens the store page for this package.
        rate.findViewById(R.id.s5).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        settings.findViewById(R.id.btnMore).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.btnPrivatePolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(activity.getString(R.string.policyUrl2), policy.getDataString());

        settings.findViewById(R.id.btnWhatNew).performClick();
        WhatsNewDialog whatsNew = (WhatsNewDialog) latest();
        // The dialog body must equal update.txt from assets read as UTF-8, and confirming it
        // stores a non-null "WN" value.
        String update = new String(app.getAssets().open("update.txt").readAllBytes(), "UTF-8");
        assertEquals(update, ((TextView) whatsNew.findViewById(R.id.dialog_content)).getText().toString());
        whatsNew.findViewById(R.id.dialog_positive).performClick();
        assertFalse(whatsNew.isShowing());
        assertNotNull(prefs.getString("WN", null));
    }

    @Test
    public void removeAdsOpensBillingWhereAPurchaseEndsCancelledAndFlagsStayUnset() throws Exception {
        // Registering a resolvable service for the billing bind intent lets the billing client
        // connect under Robolectric and load the two prices.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, store);

        MainActivity activity = start();
        activity.findViewById(R.id.btnRemoveAd).performClick();
        idle();
        final BillingDialog billing = (BillingDialog) latest();
        assertTrue(billing.isShowing());
        final TextView buy1 = billing.findViewById(R.id.btn1), buy2 = billing.findViewById(R.id.btn2);
        waitFor(() -> buy1.getText().toString().equals("Price of removead")
                && buy2.getText().toString().equals("Price of full"));
        assertEquals("removead ", ((TextView) billing.findViewById(R.id.tvw11)).getText().toString());

        for (TextView buy : new TextView[]{buy1, buy2}) {
            // Clearing the log before each click makes get(0) the first BillingClient message from
            // that click, which must end with response code 1.
            ShadowLog.clear();
            buy.performClick();
            idle();
            assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.endsWith("Error response code: 1"));
        }
        assertTrue(billing.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        // After both failed purchases nothing may change: no activity, no toast, neither
        // preference flag nor either static PurchaseState flag.
        assertFalse(prefs.contains("r02521") || prefs.contains("f5644"));
        assertFalse(PurchaseState.adsRemoved || PurchaseState.allContentUnlocked);
        assertEquals("Remove ads", text(activity, R.id.btnRemoveAd));
    }

    @Test
    public void aReportedPurchaseSetsBothFlagsAndTheBuyerSeesNoAds() {
        MainActivity activity = start();
        activity.findViewById(R.id.btnRemoveAd).performClick();
        idle();
        // A reported purchase of "full" must set both preference flags, show the thank-you toast
        // and switch the screen to its unlocked state.
        BillingClientImpl.reportPurchaseForTest("full");
        idle();
        assertTrue(prefs.getBoolean("r02521", false) && prefs.getBoolean("f5644", false));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastMessage);
        assertEquals("Thank You! All Content Unlocked and Ads Removed.", toast.getText().toString());
        assertEquals("All content unlocked", text(activity, R.id.btnRemoveAd));
        assertEquals(View.GONE, activity.findViewById(R.id.bannerPanel).getVisibility());

        activity.findViewById(R.id.btnRemoveAd).performClick();
        // Reopening billing after the purchase shows "Purchased" on btn2, and the dialog current
        // after back must hide vfAd.
        assertEquals("Purchased", ((TextView) latest().findViewById(R.id.btn2)).getText().toString());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, latest().findViewById(R.id.vfAd).getVisibility());
    }

    @Test
    public void galleryStripShowsNewestEightAndOpensViewerAndGallery() throws Exception {
        File folder = new File(AppConfig.getSaveFolder(app));
        folder.mkdirs();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Nine JPEGs get modification times 1,000,000 ms apart, so photo9 is newest; the title
        // counts all nine while the strip holds eight.
        for (int i = 1; i <= 9; i++) {
            File file = new File(folder, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            file.setLastModified(1000000L * i);
        }

        final MainActivity activity = start();
        waitFor(() -> text(activity, R.id.tvwGalleryTitle).equals("Gallery (9)"));
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.hlGallery)).getChildAt(0);
        assertEquals(8, strip.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.imageView5).getVisibility());

        strip.getChildAt(0).findViewById(R.id.imageView1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        ArrayList<String> shown = viewer.getStringArrayListExtra("listItem");
        // The first strip item must open the viewer with photo9.jpg first and the folder path with
        // a trailing slash.
        assertEquals("photo9.jpg", shown.get(0));
        assertEquals(folder.getPath() + "/", viewer.getStringExtra("KEY_PATCH_PICTURE"));

        activity.findViewById(R.id.btnGallery).performClick();
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoPlaysThePressAnimation() {
        MainActivity activity = start();
        View logo = activity.findViewById(R.id.logo1);
        // The logo must have no animation until clicked.
        assertNull(logo.getAnimation());
        logo.performClick();
        assertNotNull(logo.getAnimation());
    }
}
