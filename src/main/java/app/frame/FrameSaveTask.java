/*
 * Renders the main panel into a bitmap and saves it. Up to three capture methods are tried in
 * order, each only if the one before left the bitmap null. Drawing and layout calls go through
 * ViewUtils.runOnUiThreadAndWait. The resulting Uri is stored in the shared uris array before
 * SaveResultRunnable is posted on the handler.
 */
package app.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.atsdev.happybirthdayframes.R;

import app.config.AppConfig;
import app.gallery2.ImageSaver;
import app.util.ViewUtils;

/**
 * Save task: captures the panel view as a Bitmap, scales it if shorter than
 * 1440, saves it to the configured (or default) folder and posts the result through the handler.
 */
public final class FrameSaveTask implements Runnable {

    public final FramePickerActivity owner;
    public final Uri[] uris; // output array to fill
    public final Handler handler;

    public FrameSaveTask(FramePickerActivity owner, Uri[] uris, Handler handler) {
        this.owner = owner;
        this.uris = uris;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The panel is looked up once and cached on the owner, so later runs reuse it.
        if (owner.mainPanel == null) {
            owner.mainPanel = (FrameLayout) owner.findViewById(R.id.mainpanelc);
        }
        Bitmap bitmap = null;

        try {
            // draw the panel into a new bitmap
            bitmap = Bitmap.createBitmap(owner.mainPanel.getWidth(), owner.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(bitmap);
            ViewUtils.runOnUiThreadAndWait(owner, () -> owner.mainPanel.draw(c));
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }

        // Second attempt: copy the view's drawing cache, then turn the cache off again after the
        // copy.
        if (bitmap == null) {
            try {
                owner.mainPanel.setDrawingCacheEnabled(true);
                owner.mainPanel.setDrawingCacheQuality(ViewGroup.DRAWING_CACHE_QUALITY_HIGH);
                ViewUtils.runOnUiThreadAndWait(owner, () -> owner.mainPanel.buildDrawingCache());
                Bitmap cache = owner.mainPanel.getDrawingCache();

                bitmap = Bitmap.createBitmap(cache);
                owner.mainPanel.setDrawingCacheEnabled(false);
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }

        // Third attempt: take the size from container if present, else the panel's measured size,
        // and lay the panel out at that size before drawing.
        if (bitmap == null) {
            try {
                int w, h;

                if (owner.container != null) {
                    w = owner.container.getWidth();
                    h = owner.container.getHeight();
                } else {
                    w = owner.mainPanel.getMeasuredWidth();
                    h = owner.mainPanel.getMeasuredHeight();
                }

                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                Canvas c2 = new Canvas(bitmap);
                ViewUtils.runOnUiThreadAndWait(owner, () -> {
                    owner.mainPanel.layout(0, 0, w, h);
                    owner.mainPanel.draw(c2);
                });
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
        if(bitmap!=null) {
            // Scaling keeps the aspect ratio. A 1080x720 capture gives a ratio of 2.0 and becomes
            // 2160x1440; a capture 1440 or taller is left as is.
            if (bitmap.getHeight() < 1440) {
                float ratio = (float) 1440 / bitmap.getHeight();
                int  newHeight=1440;
                int  newWidth=(int) (bitmap.getWidth()*ratio);
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth,  newHeight, false);
            }

        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (owner.saveTo == null) {
            final String folder = AppConfig.getSaveFolder(owner.getBaseContext());
            AppConfig.prepareSaveFolder(owner.getBaseContext());
            uris[0] = ImageSaver.saveBitmap(owner.activity, folder, owner.photoName, bitmap);
        } else {
            // A custom folder gets a slash appended. The default path comes from AppConfig, with
            // prepareSaveFolder called before saving.
            uris[0] = ImageSaver.saveBitmap(owner.activity, owner.saveTo + "/", owner.photoName, bitmap);
        }
        // The posted runnable receives the same array, so uris[0] is already set when it runs.
        handler.post(new SaveResultRunnable(owner,uris));
    }
}
