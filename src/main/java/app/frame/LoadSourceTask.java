package app.frame;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.common.MessageBuilder;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;

import j2.t_2;
import y2.h_2;

/**
 * Fallback load of the original URL into the same view after the first attempt failed. It shows
 * progress_animation while loading.
 */
public final class LoadSourceTask implements Runnable {
    public final ViewLoadCallback callback;

    public LoadSourceTask(ViewLoadCallback viewLoadCallback) {
        this.callback = viewLoadCallback;
    }

    public final void run() {
        String sb2 = MessageBuilder.builder("Load sever 2 : ").append(this.callback.item.getOriginalUrl()).toString();
        String str = "AAA";
        Log.e(str, sb2);
        ((com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.d(this.callback.fragment.getApplicationContext()).r(this.callback.item.getOriginalUrl()).t(com.bumptech.glide.k_2.HIGH)).s(R.drawable.progress_animation)).L(new h_2<Drawable>() {
            @Override
            public final void b(t_2 error) {
                // This is the last attempt. Failure shows a toast and removes the view from
                // pendingViews and the container.
                ToastHelper.show(0, 3, LoadSourceTask.this.callback.fragment.getBaseContext(), LoadSourceTask.this.callback.fragment.getString(R.string.getphotofail));
                LoadSourceTask.this.callback.fragment.pendingViews.remove(LoadSourceTask.this.callback.view);
                LoadSourceTask.this.callback.fragment.container.removeView(LoadSourceTask.this.callback.view);
            }

            @Override
            public final void l(Object obj) {
                Drawable drawable = (Drawable) obj;
                LoadSourceTask.this.callback.fragment.showImage(LoadSourceTask.this.callback.view, true);
            }
        }).J(this.callback.view);
    }
}
