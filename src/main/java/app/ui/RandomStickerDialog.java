/*
 * Bottom dialog that shows one randomly chosen sticker from a list and hands the choice back.
 * pickRandom picks an index that avoids the excluded indexes and the one shown last, and records
 * it in lastIndex. It then displays that sticker, enabling the save button only once an image is
 * on screen. The save button reports lastIndex and its FrameImage to the listener and cancels, and
 * the random button picks again. onCreate binds the views before its own first pickRandom call,
 * which needs them.
 */
package app.ui;

import app.frame2.FrameImage;
import app.ads2.Tasks;
import app.util.ViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.hmomeni.progresscircula.ProgressCircula;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;
import java.util.Random;

public final class RandomStickerDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public interface OnRandomPickListener {
        void onPicked(int index, FrameImage item);
    }
    public Activity activity;
    public FitButton saveButton;
    public ImageView imageView;
    public ProgressCircula progressView;
    public final List<FrameImage> stickers;
    public final String title;
    public final OnRandomPickListener listener;
    /**
     * Indexes never offered; null or empty excludes nothing.
     */
    public int[] exculdeIndexs;

    /**
     * Index of the sticker on screen, -1 until the first pick; both pickRandom and the save button
     * read it.
     */
    public int lastIndex = -1;

    public RandomStickerDialog(final Activity activity,
                               final List<FrameImage> stickers,
                               final String title,
                               int[] excludeIdx,
                               final OnRandomPickListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.title = title;
        this.listener = listener;
        this.stickers = stickers;
        this.exculdeIndexs = excludeIdx;
    }

    public final void pickRandom() {
        // Save stays disabled and the spinner shows until the chosen image is in place, so a click
        // cannot report a sticker that is still loading.
        Tasks.setButtonEnabled(this.saveButton, false);
        ViewUtils.setVisibility(this.progressView, View.VISIBLE);
        ViewUtils.setVisibility(this.imageView, View.INVISIBLE);

        // Up to 10 tries to find an index that is neither excluded nor the one shown last
        for (int attempt = 0; attempt < 10; ++attempt) {
            // Throws IllegalArgumentException when stickers is empty, since Random.nextInt needs a
            // positive bound.
            int nextInt = new Random().nextInt(this.stickers.size());
            int[] exculdeIndexs = this.exculdeIndexs;
            boolean exclude = false;
            if (exculdeIndexs != null && exculdeIndexs.length > 0) {
                for (int j = 0; j < exculdeIndexs.length; j++) {
                    if (nextInt == exculdeIndexs[j]) {
                        exclude = true;
                        break;
                    }
                }
            }
            // Comparing with lastIndex avoids repeating the last sticker. With a single sticker,
            // every later call draws 0 again, all ten tries fail and lastIndex stays 0, so the
            // same sticker is shown again.
            boolean notLastIndex = (nextInt != this.lastIndex);
            boolean acceptable = !exclude && notLastIndex;
            if (acceptable) {
                this.lastIndex = nextInt;
                break;
            }
        }
        // Reached only when no try succeeded and nothing was ever accepted; later calls keep the
        // previous lastIndex instead. Takes the first index not excluded, or 0 when all are
        // excluded. For example, 3 stickers with exclusions {0, 1} give 2.
        if (this.lastIndex < 0) {
            this.lastIndex = 0;
            for (int i = 0; i < this.stickers.size(); ++i) {
                if (!isExcluded(i)) {
                    this.lastIndex = i;
                    break;
                }
            }
        }

        final FrameImage randomImg = this.stickers.get(this.lastIndex);
        int sourceType = randomImg.sourceType;
        // Source types 1 and 4 are shown from the local resId. Type 5 loads nothing, so the
        // spinner stays up, the image hidden and save disabled. Every other type loads the
        // high-resolution URL.
        if (sourceType != 1 && sourceType != 4) {
            if (sourceType != 5) {
                // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so the image loads at its
                // full size rather than the view's.
                RequestBuilder<Drawable> request = Glide.with(this.activity.getApplicationContext()).load(randomImg.getHighResUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                Priority priority = Priority.HIGH;
                request.priority(priority).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                    @Override
                    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ViewUtils.setVisibility(RandomStickerDialog.this.progressView, View.GONE);
                        // Returning false leaves Glide its default handling. On failure the image
                        // stays hidden and save stays disabled, so only the random button can move
                        // on.
                        return false;
                    }

                    @Override
                    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ViewUtils.setVisibility(RandomStickerDialog.this.imageView, View.VISIBLE);
                        ViewUtils.setVisibility(RandomStickerDialog.this.progressView, View.GONE);
                        Tasks.setButtonEnabled(RandomStickerDialog.this.saveButton, true);
                        // Returning false here also lets Glide set the drawable into imageView
                        // itself.
                        return false;
                    }

                }).into(this.imageView);
            }
        } else {
            // The image is set as a background, not as content, so any earlier Glide content is
            // cleared first.
            Glide.with(this.activity.getApplicationContext()).clear(this.imageView);
            this.imageView.setImageDrawable(null);
            this.imageView.setBackgroundResource(randomImg.resId);
            ViewUtils.setVisibility(this.imageView, View.VISIBLE);
            ViewUtils.setVisibility(this.progressView, View.GONE);
            Tasks.setButtonEnabled(this.saveButton, true);
        }
    }

    /**
     * Linear scan used by the fallback; a null array excludes nothing.
     */
    private boolean isExcluded(int index) {
        if (this.exculdeIndexs != null) {
            for (int excluded : this.exculdeIndexs) {
                if (excluded == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_random2);
        final Window window = this.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // Dims the activity behind to 70 percent and docks the full-width dialog at the
            // bottom.
            attributes.dimAmount = 0.7f;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }

        this.imageView = ((ImageView) this.findViewById(R.id.img));
        this.progressView = ((ProgressCircula) this.findViewById(R.id.progressBar));
        // A null title leaves the title view as the layout defines it.
        if (this.title != null) {
            final TextView titleView = (TextView) this.findViewById(R.id.dialog_title);
            if (titleView != null) {
                titleView.setText(this.title);
                titleView.setVisibility(View.VISIBLE);
            }
        }

        ((FitButton) this.findViewById(R.id.btnRandom)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                RandomStickerDialog.this.pickRandom();
            }

        });
        (this.saveButton = (FitButton) this.findViewById(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                if (listener != null) {
                    final OnRandomPickListener listener = RandomStickerDialog.this.listener;
                    // Reads lastIndex as set by the latest pickRandom, which is the image shown
                    // when save was enabled.
                    final FrameImage frameImage = RandomStickerDialog.this.stickers.get(RandomStickerDialog.this.lastIndex);
                    listener.onPicked(RandomStickerDialog.this.lastIndex, frameImage);
                }
                RandomStickerDialog.this.cancel();
            }

        });
        // Taps on the root outside the panel cancel the dialog.
        final View root = this.findViewById(R.id.root);
        if (root != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    RandomStickerDialog.this.cancel();
                }

            });
        }
        final View panel = this.findViewById(R.id.panel);
        if (panel != null) {
            // Consumes taps so they do not reach the root view
            panel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                }
            });
        }
        // Runs after imageView, progressView and saveButton are assigned, because pickRandom uses
        // all three.
        this.pickRandom();
        this.setCanceledOnTouchOutside(true);
    }

}
