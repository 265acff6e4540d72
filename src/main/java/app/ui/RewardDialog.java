/*
 * Dialog offering locked frame items, with a grid of their previews and buttons handled by
 * MenuClickListener2 and ToolClickListener2. RewardAdapter loads each preview with Glide according
 * to the item's sourceType. showTrialCount relabels the negative button with a trial count read
 * from default preferences and gives that count to TrialClickListener.
 */
package app.ui;

import app.frame2.FrameImage;
import app.gallery2.ActivityUtils;
import app.util.ViewUtils;
import app.ads2.Tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public final class RewardDialog extends Dialog {
    public static final int NO_INDEX =0;
    public interface RewardListener {
        void onReward();
        void onConfirm();
        void onDismiss();
    }
    public Activity activity;
    public List<FrameImage> items;
    public final RewardListener listener;
    /**
     * Color.parseColor reads eight hex digits as ARGB, so the default alpha of 00 leaves preview
     * cells transparent.
     */
    public String colorHex = "#00000000";

    /**
     * Does nothing when dialog_negative isn't found. The count is stored under a key built by
     * Tasks.join from "Trial" and str, and reads as 5 when never stored, giving the Trial string
     * followed by " (5)". The count shown is the same value passed to the listener.
     */
    public final void showTrialCount(String str) {
        FitButton btn = findViewById(R.id.dialog_negative);
        if (btn != null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            int remaining = prefs.getInt(Tasks.join("Trial", str), 5);
            btn.setVisibility(View.VISIBLE);
            btn.setText(getContext().getString(R.string.Trial) + " (" + remaining + ")");
            btn.setOnClickListener(new TrialClickListener(this, remaining, str));
        }
    }

    public RewardDialog(Activity activity, List<FrameImage> itemsList, RewardListener l2) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.items = itemsList;
        listener = l2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setup_paid);
        ActivityUtils.setupDialog(this);
        setCanceledOnTouchOutside(true);
        GridView lvItem = findViewById(R.id.lvItem);
        // A null or empty list hides the grid and sets no adapter, so getCount is never called on
        // a null list.
        if (items != null && items.size() > 0) {
            RewardAdapter adapter = new RewardAdapter();
            lvItem.setAdapter(adapter);
            ViewUtils.setVisibility(lvItem, View.VISIBLE);
        } else {
            ViewUtils.setVisibility(lvItem, View.GONE);
        }
        ViewUtils.setVisibility((ScaleImageView) findViewById(R.id.imageView4), View.GONE);
        // These listeners are set in onCreate, so a later showTrialCount call replaces the
        // negative button's listener with TrialClickListener.
        com.github.nikartm.button.FitButton btnNo = findViewById(R.id.dialog_negative);
        if (btnNo != null) {
            btnNo.setOnClickListener(new MenuClickListener2(2, this));
        }
        com.github.nikartm.button.FitButton btnOk = findViewById(R.id.dialog_bill);
        if (btnOk != null) {
            btnOk.setOnClickListener(new ToolClickListener2(2, this));
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public final class RewardAdapter extends BaseAdapter {
        public final View getView(int position, View view, ViewGroup viewGroup) {
            RewardHolder holder;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_dialog_rewand, viewGroup, false);
                holder = new RewardHolder();
                holder.image = view.findViewById(R.id.img);
                view.setTag(holder);
            } else {
                holder = (RewardHolder) view.getTag();
            }
            // The background is set before the switch, so type 5 items still get the colour even
            // though they return before any load.
            holder.image.setBackgroundColor(Color.parseColor(colorHex));
            FrameImage item = items.get(position);
            RequestBuilder<Drawable> req;
            // source types 1 and 4 load a resource id, 5 shows no preview, others load the url
            switch (item.sourceType) {
                case 1:
                    // Glide gets the application context, so these requests follow the
                    // application's lifetime rather than the activity's.
                    req = Glide.with(activity.getApplicationContext()).load(item.resId);
                    break;
                case 4:
                    req = Glide.with(activity.getApplicationContext()).load(item.styleId);
                    break;
                case 5:
                    return view;
                default:
                    req = Glide.with(activity.getApplicationContext()).load(item.getHighResUrl());
                    break;
            }
            // The animated placeholder shows until Glide finishes loading into the image view.
            req.placeholder(R.drawable.progress_animation).priority(Priority.NORMAL).into(holder.image);
            return view;
        }

        public final Object getItem(int i) {
            return null;
        }

        public final int getCount() {
            return items.size();
        }

        public final long getItemId(int i) {
            return (long) i;
        }

        public final class RewardHolder {
            public ImageView image;
        }
    }
}
