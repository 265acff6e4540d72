package app.frame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.common.MessageBuilder;
import app.util.ToastHelper;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;

import j2.t_2;
import y2.h_2;
import z2.c_2;

/**
 * Logs the source, then loads it as a Bitmap at its original size and hands it to the activity.
 */
public final class LoadBitmapTask implements Runnable {
    public final ImageLoadSource loader;

    public LoadBitmapTask(ImageLoadSource imageLoadSource) {
        this.loader = imageLoadSource;
    }

    public final void run() {
        String sb2 = MessageBuilder.builder("Load sever 2 : ").append(this.loader.source.getName()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        // Load the full-size bitmap and hand it to the picker when ready
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(this.loader.activity.getApplicationContext()).d().Q(this.loader.source.getUrl()).r(Integer.MIN_VALUE, Integer.MIN_VALUE)).t(com.bumptech.glide.k_2.HIGH)).L(new h_2<Bitmap>() {
            @Override
            public final void b(t_2 error) {
                // On failure the progress bar is hidden here, because the target callbacks below
                // may not run.
                ToastHelper.show(0, 3, LoadBitmapTask.this.loader.activity.getBaseContext(), LoadBitmapTask.this.loader.activity.getString(R.string.getphotofail));
                ViewUtils.setVisibilityById(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, 8);
            }

            @Override
            public final void l(Object obj) {
                // The listener's success path does nothing. Delivery to the activity happens in
                // the target's a() below.
                Bitmap bitmap = (Bitmap) obj;
            }
        }).K(new c_2() {
            @Override
            public final void a(Object obj, a3.d_2 transition) {
                Bitmap bitmap = (Bitmap) obj;
                LoadBitmapTask.this.loader.activity.setBitmap(bitmap);
                ViewUtils.setVisibilityById(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, 8);
            }

            @Override
            public final void k(Drawable drawable) {
                // Cleared or cancelled load: only the spinner is hidden, and no bitmap is set.
                ViewUtils.setVisibilityById(LoadBitmapTask.this.loader.activity.activity, R.id.progressBar, 8);
            }
        });
    }
}
