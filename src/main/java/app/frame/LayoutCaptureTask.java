/*
 * Meant to run on a worker thread that has the editor and a handler. It captures mainPanel at its
 * measured size, enlarges short captures and posts DeferredTask(3) to the UI thread. When it has a
 * bitmap, it finally passes the saved image's Uri to SaveTask through the handler.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import app.config.AppConfig;
import app.gallery2.ImageSaver;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;

/**
 * Captures the main panel into a bitmap, drawn on the UI thread while this worker waits, saves it
 * off the UI thread, then posts the resulting Uri back through the handler.
 */
public final class LayoutCaptureTask implements Runnable {
    public final EditorActivity activity;
    public final Handler handler;

    @Override
    public final void run() {
        EditorActivity activity1 = activity;
        Handler handler1 = handler;
        // The panel is looked up and cached on the activity the first time it is needed.
        if (activity1.mainPanel == null) {
            activity1.mainPanel = (FrameLayout) activity1.findViewById(R.id.mainpanel);
        }
        Bitmap bitmap = null;
        try {
            activity1.mainPanel.setDrawingCacheEnabled(true);
            activity1.mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            activity1.runOnUiThread(new DrawingCacheRunnable(activity1));
            // The size is read before the sleep. A panel that has not been measured gives 0,
            // createBitmap then throws, and the catch below turns that into no save.
            int measuredWidth = activity1.mainPanel.getMeasuredWidth();
            int measuredHeight = activity1.mainPanel.getMeasuredHeight();
            try {
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This worker blocks until layout and draw have finished on the UI thread, so the
            // canvas is complete before any scaling.
            ViewUtils.runOnUiThreadAndWait(activity1, () -> {
                activity1.mainPanel.layout(0, 0, measuredWidth, measuredHeight);
                activity1.mainPanel.draw(canvas);
            });
            // Scale small captures up to a height of 1440 px, keeping the aspect ratio
            if (bitmap != null && bitmap.getHeight() < 1440) {
                // A 720 x 960 capture becomes 1080 x 1440: 1440 / 960 = 1.5, and 1.5 times 720 is
                // 1080.
                float width = bitmap.getWidth();
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((float) 1440 / bitmap.getHeight() * width), 1440, false);
            }
            activity1.mainPanel.setDrawingCacheEnabled(false);
            activity1.runOnUiThread(new DeferredTask(3, activity1));
        } catch (OutOfMemoryError | Exception e3) {
            e3.printStackTrace();
            bitmap = null;
            if (activity1.mainPanel != null) {
                activity1.mainPanel.setDrawingCacheEnabled(false);
            }
            activity1.runOnUiThread(new DeferredTask(3, activity1));
        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e4) {
            e4.printStackTrace();
        }
        if (bitmap != null) {
            EditorActivity thisActivity = activity1.thisActivity;
            String saveFolder = AppConfig.getSaveFolder(activity1.getBaseContext());
            // The folder is prepared before saveBitmap writes into it. Whatever Uri saveBitmap
            // returns is passed to SaveTask(0) on the handler's thread.
            AppConfig.prepareSaveFolder(activity1.getBaseContext());
            Uri savedUri = ImageSaver.saveBitmap(thisActivity, saveFolder, activity1.saveName, bitmap);
            handler1.post(new SaveTask(0, activity1, savedUri));
        }
    }

    public LayoutCaptureTask(EditorActivity editorActivity, Handler handler2) {
        activity = editorActivity;
        handler = handler2;
    }
}
