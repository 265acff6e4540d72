/*
 * Shows a grid of frame thumbnails in a dimmed dialog pinned to the bottom of the screen. onCreate
 * sizes the window and, only when the frame list is non-empty, attaches FrameGridAdapter and an
 * item-click listener that receives this dialog. The adapter loads each thumbnail with Glide from
 * a resource id, a style id or a remote URL, depending on the frame's source type. It shows a
 * progress circle only in the remote case.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.hmomeni.progresscircula.ProgressCircula;
import com.pickphotomulti.SquarePhoto;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.frame2.FrameImage;

import java.util.ArrayList;
import java.util.List;

public final class FramePickerDialog extends Dialog {
    public Activity activity;

    public List<FrameImage> frames;
    public FrameGridAdapter adapter;
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    public FrameSelectListener listener;

    public FramePickerDialog(Activity context, ArrayList<FrameImage> frameImages) {
        super(context, R.style.DialogTheme);
        this.frames = frameImages;
        this.activity = context;
        this.listener = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_frames);

        Window win = getWindow();
        if (win != null) {
            // Full width and content height, with a 70% dim behind, anchored to the bottom edge.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = win.getAttributes();
            params.dimAmount = 0.7F;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }

        GridView gridView = (GridView) findViewById(R.id.lvItem);

        // With a null or empty list no adapter is set, so the grid stays empty and taps are not
        // handled.
        if (frames != null && frames.size() != 0) {
            adapter = new FrameGridAdapter();
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new ItemClickListener3(this));
        }

        setCanceledOnTouchOutside(true);
    }

    public interface FrameSelectListener {
        void onFrameSelected(FrameImage frame);
    }

    public final class FrameGridAdapter extends BaseAdapter {

        FrameGridAdapter() {
        }

        @Override
        public int getCount() {
            // Reads the dialog's list on every call, so the count follows whatever frames
            // currently holds.
            return frames.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final FrameViewHolder holder;
            // Every request uses normal priority.
            Priority priority = Priority.NORMAL;

            // View-holder recycling: a new row is inflated only when no recycled view is offered,
            // and its child views are cached in the tag for later reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_dialogframes, parent, false);
                holder = new FrameViewHolder();
                holder.photo = (SquarePhoto) convertView.findViewById(R.id.img);
                holder.progress = (ProgressCircula) convertView.findViewById(R.id.progressBar);
                convertView.setTag(holder);
            } else {
                holder = ((FrameViewHolder) convertView.getTag());
            }

            FrameImage frame = frames.get(position);

            // sourceType 1 loads the resource id, 4 loads the style id, 5 loads nothing, and any
            // other value downloads the high-resolution URL. Glide is given the application
            // context, so the requests follow the application's lifecycle rather than the
            // activity's.
            if (frame.sourceType == 1) {
                Glide.with(activity.getApplicationContext())
                        .load(frame.resId)
                        .priority(priority)
                        .into(holder.photo);
            } else if (frame.sourceType == 4) {
                Glide.with(activity.getApplicationContext())
                        .load(frame.styleId)
                        .priority(priority)
                        .into(holder.photo);
            } else if (frame.sourceType != 5) {
                // The circle is shown before the request, and both callbacks hide it, so it
                // disappears on success and on failure.
                holder.progress.setVisibility(View.VISIBLE);
                RequestBuilder<Drawable> request = Glide.with(activity.getApplicationContext())
                        .load(frame.getHighResUrl())
                        .priority(priority)
                        .error(R.drawable.dialogalert_error)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public final boolean onLoadFailed(GlideException failure, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.progress.setVisibility(View.GONE);
                                // Returning false lets Glide go on to place the error drawable in
                                // the photo view.
                                return false;
                            }

                            @Override
                            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.progress.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded drawable into the view
                                // itself.
                                return false;
                            }
                        });
                request.into(holder.photo);
            }

            return convertView;
        }

        public final class FrameViewHolder {
            public SquarePhoto photo;
            public ProgressCircula progress;
        }
    }
}
