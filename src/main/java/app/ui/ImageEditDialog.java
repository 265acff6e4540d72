/*
 * Bottom-anchored dialog for tinting a frame image. loadImage fetches the image at full size into
 * imageView and editedBitmap. The color buttons get listeners bound to this dialog and its image
 * view. OK goes to ToolClickListener2, which reads selectedColor and editedBitmap and hands the
 * result to the callback. A close through OK sets dismissedByUser first, so it reports no
 * onEditCanceled, while other closes report one. filterMode is static, so all instances share it,
 * and each new dialog resets it to 0.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.frame2.FrameImage;

public final class ImageEditDialog extends Dialog {
    /**
     * ToolClickListener2 uses SRC_ATOP for 0, MULTIPLY for 1 and no filter for any other value.
     * The value is -1 until the first dialog is built.
     */
    public static int filterMode = -1;
    public final EditCallback callback;
    /**
     * Stays null until the image load completes; an OK tap before then passes null to onEditDone.
     */
    public Bitmap editedBitmap;
    public ImageView imageView;
    public final Activity activity;
    /**
     * -1 means no color was chosen, and OK then returns editedBitmap untouched.
     */
    public int selectedColor = -1;
    /**
     * cancel and dismiss report onEditCanceled only while this is false. cancel sets it to true
     * and dismiss clears it.
     */
    public boolean dismissedByUser = false;

    public interface EditCallback {
        void onEditDone(Bitmap bitmap);

        void onEditCanceled();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_edit2);
        Window window = getWindow();
        if (window != null) {
            // Full width, only as tall as its content, pinned to the bottom, with the screen
            // behind dimmed to 70%.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.7f;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        FitButton okButton = (FitButton) findViewById(R.id.btnOk);
        okButton.setOnClickListener(new ActionClickListener2(1, this));
        ViewGroup rootView = (ViewGroup) findViewById(R.id.root);
        if (rootView != null) {
            rootView.setOnClickListener(new DialogClickListener3(this, 1));
        }
        ViewGroup popupPanel = (ViewGroup) findViewById(R.id.panelDialog);
        if (popupPanel != null) {
            // Giving the panel its own click listener makes it clickable, so taps inside it are
            // taken by the panel and don't reach root's closing listener.
            popupPanel.setOnClickListener(new PlaceholderClickListener());
        }
        ImageView imageView = (ImageView) findViewById(R.id.img);
        this.imageView = imageView;
        FitButton colorButton = (FitButton) findViewById(R.id.btnC0);
        colorButton.setOnClickListener(new ColorResetClickListener(this, imageView));
        // btnC0 gets ColorResetClickListener, and each button bound here gets a
        // ColorButtonListener holding this dialog, the button and the image view.
        bindColorButton(R.id.btnBlack, imageView);
        bindColorButton(R.id.btnC1, imageView);
        bindColorButton(R.id.btnC2, imageView);
        bindColorButton(R.id.btnC3, imageView);
        bindColorButton(R.id.btnC4, imageView);
        bindColorButton(R.id.btnC5, imageView);
        bindColorButton(R.id.btnC6, imageView);
        bindColorButton(R.id.btnC7, imageView);
        bindColorButton(R.id.btnC8, imageView);
        bindColorButton(R.id.btnC10, imageView);
        // Replaces the listener set on the OK button above.
        okButton.setOnClickListener(new ToolClickListener2(1, this));
        final FitButton colorPicker = (FitButton) findViewById(R.id.btnColor);
        if (colorPicker != null) {
            colorPicker.setOnClickListener(new SwitchClickListener2(0, this));
        }
        setCanceledOnTouchOutside(true);
    }

    public ImageEditDialog(Activity activity, EditCallback editCallback) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.callback = editCallback;
        filterMode = 0;
    }

    /**
     * A FitButton with this id must exist after setContentView, or setOnClickListener throws
     * NullPointerException.
     */
    public final void bindColorButton(int buttonId, ImageView targetImage) {
        FitButton button = (FitButton) findViewById(buttonId);
        button.setOnClickListener(new ColorButtonListener(this, button, targetImage));
    }

    /**
     * Call only after onCreate, since imageView is assigned there.
     */
    public final void loadImage(FrameImage frameImage) {
        String imageUrl = frameImage.getHighResUrl();
        this.imageView.setImageResource(R.drawable.img_loading_2);
        // Pivot type 1 means relative to the view itself, so the placeholder turns once about its
        // center over 500 ms at constant speed.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.imageView.startAnimation(rotateAnimation);
        // Integer.MIN_VALUE is Glide's original-size marker, so the bitmap is not scaled to the
        // view.
        Glide.with(this.activity.getApplicationContext())
                .asBitmap().load(imageUrl)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public final void onLoadCleared(Drawable drawable) {
                    }

                    @Override
                    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        ImageEditDialog.this.imageView.clearAnimation();
                        ImageEditDialog.this.imageView.setImageBitmap(bitmap);
                        // Kept so the OK handler can tint or return exactly the loaded image.
                        ImageEditDialog.this.editedBitmap = bitmap;
                    }
                });
    }

    @Override
    public final void cancel() {
        // Trace: with the flag false, cancel reports onEditCanceled and sets the flag.
        // Dialog.cancel then calls dismiss, which skips the report and resets the flag, so one
        // cancel gives one report.
        if (!this.dismissedByUser) {
            EditCallback callback = this.callback;
            if (callback != null) {
                callback.onEditCanceled();
            }
        }
        this.dismissedByUser = true;
        super.cancel();
    }

    @Override
    public final void dismiss() {
        // After OK the flag is already true, so nothing is reported here. Resetting it to false
        // means a later close of this dialog reports again.
        if (!this.dismissedByUser) {
            EditCallback callback = this.callback;
            if (callback != null) {
                callback.onEditCanceled();
            }
        }
        this.dismissedByUser = false;
        super.dismiss();
    }
}
