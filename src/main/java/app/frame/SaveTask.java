/*
 * Action 0 first shows the slot menu buttons again. On success it updates the UI and shares the
 * saved file, showing a loaded interstitial first unless ads are removed. On failure it shows one
 * of two toasts. Any other action captures the collage twice, 500 ms apart, blocking the running
 * thread. It saves the second capture and posts a PickResultRunnable with the resulting Uri to the
 * handler.
 */
package app.frame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import app.pelrifen.PelriFenActivity;
import app.config.AppConfig;
import app.frame2.FrameSlot;
import app.gallery.PickResultRunnable;
import app.gallery2.ImageSaver;
import app.ads2.Tasks;
import app.util.PurchaseState;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Random;

/**
 * Deferred work after a save or capture. Action 0 handles an EditorActivity save result, with
 * payload as the saved Uri or null. Any other action captures a PelriFenActivity, with payload
 * as the Handler that receives the result.
 */
public final class SaveTask implements Runnable {

    public final int action;
    public final Activity activity;
    public final Object payload;

    @Override
    public void run() {
        switch (action) {

            case 0:
                // The casts require the activity and payload types that match the action, or they
                // throw ClassCastException.
                EditorActivity editorActivity = (EditorActivity) activity;
                Uri savedUri = (Uri) payload;

                // Make the slot menu buttons visible again.
                if (editorActivity.slotGrid.buildSlots() != null) {
                    for (FrameSlot slot : (ArrayList<FrameSlot>) editorActivity.slotGrid.buildSlots()) {
                        try {
                            // A slot whose menu button cannot be found throws
                            // NullPointerException. Catching it inside the loop lets the remaining
                            // slots still be made visible.
                            View slotView = slot.findMenuButton(editorActivity.activity);
                            slotView.setVisibility(0);
                        } catch (NullPointerException ignored) {}
                    }
                }

                if (savedUri != null) {
                    editorActivity.updateUi(true);
                    // The file is shared directly when ads are removed, no interstitial exists, or
                    // it has not loaded. Otherwise the interstitial is shown, and ImageCallback
                    // receives the Uri.
                    if (PurchaseState.adsRemoved || editorActivity.interstitialAds == null
                            || !editorActivity.interstitialAds.isLoaded()) {
                        Tasks.shareFile(editorActivity.activity, savedUri.getPath());
                    } else {
                        editorActivity.interstitialAds.show(new ImageCallback(editorActivity, savedUri));
                    }
                } else {
                    editorActivity.updateUi(false);
                    // nextInt(2) yields 0 or 1, choosing between the two failure messages.
                    int variant = new Random().nextInt(2);
                    ToastHelper.showToast(0, 3, editorActivity.getBaseContext(),
                            variant == 0
                                    ? "Save fail! Please check space storage for saving photo."
                                    : "Save fail! Not enough space storage.");
                }
                break;

            default:
                PelriFenActivity blurActivity = (PelriFenActivity) activity;
                Handler handler = (Handler) payload;

                // The first capture's result is thrown away. Only the capture taken after the 500
                // ms pause is saved.
                blurActivity.captureCollage();
                try {
                    // An interrupt only cuts the pause short and is logged, and the second capture
                    // still runs.
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = blurActivity.captureCollage();
                // A null capture saves nothing and posts nothing, so the handler receives no
                // result at all.
                if (bitmap != null) {
                    String savePath;
                    // Without saveToPath, the app's save folder is used and prepared first.
                    // Otherwise a separator is appended to saveToPath before the file name is
                    // added.
                    if (blurActivity.saveToPath == null) {
                        savePath = AppConfig.getSaveFolder(blurActivity.getBaseContext());
                        AppConfig.prepareSaveFolder(blurActivity.getBaseContext());
                    } else {
                        savePath = blurActivity.saveToPath + "/";
                    }
                    Uri result = ImageSaver.saveBitmap(
                            blurActivity.hostActivity, savePath, blurActivity.savedName, bitmap);
                    // The result is delivered on the handler's thread with action 1 and whatever
                    // Uri saveBitmap returned.
                    handler.post(new PickResultRunnable(blurActivity, 1, result));
                }
                break;
        }
    }

    public SaveTask(int action, Activity activity, Object payload) {
        this.action   = action;
        this.activity = activity;
        this.payload  = payload;
    }
}
