/*
 * Full-screen viewer for one image URI. onCreate loads the URI into the zoomable view with Glide,
 * hides the progress bar once the image is ready, and wires the close button. The pull-down layout
 * gets a callback that ignores every pull and release.
 */
package app.ui;

import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.layout.pulldown.PullDownLayout;
import com.view.imagezoom.ImageZoom;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class PhotoViewDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public Activity activity;
    /**
     * Read once in onCreate, so changing it afterwards doesn't reload the image.
     */
    public Uri imageUri;

    public PhotoViewDialog(Activity activity, Uri uri) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.imageUri = uri;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_photoview);
        Window window = getWindow();
        if (window != null) {
            // The dialog fills the window.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.9f;
            // The background is dimmed to 90%.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        final ImageZoom mImageView = (ImageZoom) findViewById(R.id.img);
        // With no img view in the layout, nothing is loaded and the progress bar is never hidden.
        if (mImageView != null) {
            // The image is loaded at original size, cross-faded in, cached on disk as both source
            // and decoded result, and center-cropped to the view.
            Glide.with(this.activity.getApplicationContext())
                    .load(this.imageUri).override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and the progress
                            // bar stays visible.
                            return false;
                        }

                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide still put the drawable into the view;
                            // returning true would leave the view empty.
                            ViewUtils.setVisibility(PhotoViewDialog.this, R.id.progressBar, View.GONE);
                            return false;
                        }
                    }).into(mImageView);
        }
        final PullDownLayout pullDownLayout = (PullDownLayout) findViewById(R.id.root);
        if (pullDownLayout != null) {
            // Both callback methods are empty, so pulling has no effect from here.
            pullDownLayout.setCallback(new PullDownLayout.Callback() {
                public final void onPull(float progress) {
                }

                public final void onRelease(boolean pastThreshold) {
                }
            });
        }
        FitButton btnClose = (FitButton) findViewById(R.id.dialog_close);
        if (btnClose != null) {
            btnClose.setOnClickListener(new SwitchClickListener(2, this));
        }
    }
}
