/*
 * Dialog that asks the user to watch a rewarded ad and shows up to 18 frame thumbnails in a grid.
 * The ad is requested when the dialog is constructed and again whenever it is needed but missing.
 * A cooldown end time in milliseconds is kept under CountdownRewand, where -1 means none. While
 * that time lies ahead, show disables the action button and runs a CountDownTimer that prints the
 * remaining minutes and seconds. On finish the timer clears the value and offers the ad or reloads
 * it.
 */
package app.ui;

import app.util.ViewUtils;
import app.util.ToastHelper;
import app.gallery2.ActivityUtils;
import app.gallery2.Prefs;
import app.frame2.FrameImage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdRequest;
import app.ads.LoadAdError;
import app.ads.callback.AdLoadListener;
import app.ads.rewarded.RewardedAd;
import app.task.MessageBuilder;

public final class RewardAdDialog extends Dialog {
    public static final int defaultCount = 0;
    public Calendar calendar;
    public GridView gridView;
    /**
     * Holds at most 18 entries, filled by setItems and read directly by the adapter.
     */
    public final ArrayList<FrameImage> items = new ArrayList<>();
    public GridAdapter adapter;
    public FitButton actionButton;
    public RewardedAd rewardedAd;
    public RewardAdDialog.RewardCallback callback;
    /**
     * bgColor and placeholderColor are read by the adapter on every bind, and show resets both
     * before drawing.
     */
    public String bgColor = "#00000000";
    public int placeholderColor;
    public final Prefs prefs;
    public final Activity activity;
    public CountDownTimer countdown;

    public RewardAdDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.placeholderColor = R.color.grey;
        this.prefs = new Prefs(activity);
        // The ad load starts in the constructor, before onCreate assigns actionButton.
        this.loadAd();
    }

    public final void loadAd() {
        String rewardAdId = this.getContext().getString(R.string.admob_rewand);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        RewardedAd.load(this.getContext(), rewardAdId, adRequest, new AdLoadListener() {
            @Override
            public void onAdLoaded(Object result) {
                RewardedAd ad = (RewardedAd) result;
                RewardAdDialog.this.rewardedAd = ad;
                RewardAdDialog.this.rewardedAd.setContentCallback(new DismissCallback(RewardAdDialog.this));
                // The button is only enabled when no cooldown is stored. During a cooldown the ad
                // is kept, and the timer's onFinish then offers it. Before onCreate there is no
                // button yet; show() offers the loaded ad then.
                if (RewardAdDialog.this.actionButton != null && PreferenceManager.getDefaultSharedPreferences(RewardAdDialog.this.prefs.context).getLong("CountdownRewand", -1L) == -1L) {
                    RewardAdDialog.this.actionButton.setEnabled(true);
                    RewardAdDialog.this.actionButton.setText("Show Video Ad");
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                ToastHelper.showToast(1, 3, RewardAdDialog.this.getContext(), "Rewarded Failed To Load");
                // Clearing the ad makes the next show or timer finish call loadAd again.
                RewardAdDialog.this.rewardedAd = null;
            }
        });
    }

    public void show() {
        // Resetting these before super.show means the grid's first binding uses the transparent
        // background and grey placeholder.
        this.bgColor = "#00000000";
        this.placeholderColor = R.color.grey;
        // On the first call super.show runs onCreate, which sets gridView, actionButton and
        // calendar used below.
        super.show();
        if (this.items != null) {
            GridLayoutAnimationController animation = new GridLayoutAnimationController(AnimationUtils.loadAnimation(this.getContext(), R.anim.alpha0to100), 0.2F, 0.2F);
            this.gridView.setLayoutAnimation(animation);
        }

        ViewUtils.setVisibility(this, R.id.dialog_close, 8);
        this.actionButton.setVisibility(View.VISIBLE);
        if (PreferenceManager.getDefaultSharedPreferences(RewardAdDialog.this.prefs.context).getLong("CountdownRewand", -1L) != -1L) {
            this.actionButton.setEnabled(false);
            final long x = PreferenceManager.getDefaultSharedPreferences(RewardAdDialog.this.prefs.context).getLong("CountdownRewand", -1L);
            // Remaining time is the stored end minus calendar, which onCreate set once. An end
            // 90000 ms after that moment starts a 90-second timer whose first tick shows 01:30.
            if (x - this.calendar.getTimeInMillis() > 0L) {
                // A timer left running by an earlier show is kept, so reopening the dialog does
                // not start a second one.
                if (this.countdown == null) {
                    this.countdown = new CountDownTimer(x - this.calendar.getTimeInMillis(), 1000L) {
                        public void onTick(long millisUntilFinished) {
                            // Minutes are the remainder after whole hours and seconds the
                            // remainder after whole minutes, so 125000 ms gives 02:05.
                            RewardAdDialog.this.actionButton.setText(MessageBuilder.newBuilder("").append(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))).toString());
                        }

                        public void onFinish() {
                            RewardAdDialog.this.actionButton.setEnabled(true);
                            RewardAdDialog.this.prefs.setCountdownReward(-1L);
                            if (RewardAdDialog.this.rewardedAd != null) {
                                RewardAdDialog.this.actionButton.setText("Show Video Ad");
                            } else {
                                RewardAdDialog.this.actionButton.setText(R.string.Loading);
                                RewardAdDialog.this.loadAd();
                            }

                            // Clearing the field lets a later show start a new timer.
                            RewardAdDialog.this.countdown = null;
                        }
                    }.start();
                }
            } else {
                // An end time already passed is removed from the preferences.
                this.prefs.setCountdownReward(-1L);
            }
        } else if (this.rewardedAd != null) {
            // With no cooldown, the button is enabled only when an ad is ready; otherwise it shows
            // the loading text and a new load starts.
            this.actionButton.setText("Show Video Ad");
            this.actionButton.setEnabled(true);
        } else {
            this.actionButton.setText(R.string.Loading);
            this.loadAd();
        }

        ((TextView)this.findViewById(R.id.tvwMess)).setText(R.string.ViewAdToUnlock);
    }

    /**
     * Copies at most the first 18 entries, so 25 frames give 18 thumbnails. A null or empty list
     * hides the grid and shows the lock icon. A non-empty list uses gridView, so it must come
     * after onCreate.
     */
    public final void setItems(List<FrameImage> items) {
        ScaleImageView lockIcon = (ScaleImageView)this.findViewById(R.id.lockicon);
        this.items.clear();
        if (items != null && items.size() > 0) {
            int count = items.size() < 18 ? items.size() : 18;

            for(int i = 0; i < count; ++i) {
                this.items.add(items.get(i));
            }
        }

        if (this.items.size() > 0) {
            ViewUtils.setVisibility(this.gridView, 0);
            ViewUtils.setVisibility(lockIcon, 8);
            // An existing adapter is reused, and notifyDataSetChanged redraws it from the refilled
            // list.
            if (this.adapter == null) {
                this.adapter = new GridAdapter();
            }

            this.gridView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        } else {
            // The null check lets this branch run before onCreate, when gridView is not yet set.
            if (this.gridView != null && this.gridView.getVisibility() != 8) {
                this.gridView.setAdapter(null);
                ViewUtils.setVisibility(this.gridView, 8);
            }

            ViewUtils.setVisibility(lockIcon, 0);
        }

    }

    /**
     * Only the cancel path, which includes touches outside, notifies the callback; dismiss below
     * does not.
     */
    public void cancel() {
        if (this.callback != null) {
            this.callback.onDismissed();
        }

        super.cancel();
    }

    public void dismiss() {
        super.dismiss();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_setup_rewand);
        ActivityUtils.setupDialog(this);
        this.setCanceledOnTouchOutside(true);
        // The current time is captured once here, and show measures the remaining cooldown against
        // it.
        this.calendar = Calendar.getInstance();
        this.calendar.setTime(new Date());
        this.actionButton = (FitButton)this.findViewById(R.id.dialog_positive);
        if (this.rewardedAd != null) {
            this.actionButton.setText(R.string.Loading);
        }

        this.actionButton.setOnClickListener(new ChoiceClickListener(2, this));
        FitButton bill = (FitButton)this.findViewById(R.id.dialog_bill);
        if (bill != null) {
            bill.setOnClickListener(new BillClickListener(3, this));
        }

        this.gridView = (GridView)this.findViewById(R.id.lvItem);
        // A new adapter is created here, replacing any that setItems built earlier.
        this.adapter = new GridAdapter();
        if (this.items != null) {
            this.gridView.setAdapter(this.adapter);
            ViewUtils.setVisibility(this.gridView, 0);
        } else {
            ViewUtils.setVisibility(this.gridView, 8);
        }

    }

    public final class GridAdapter extends BaseAdapter {

        public int getCount() {
            return RewardAdDialog.this.items.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return (long)position;
        }

        /**
         * Rows are recycled with a ViewHolder kept in the view tag, so the ImageView lookup runs
         * once per inflated row.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            GridAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = RewardAdDialog.this.getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new GridAdapter.ViewHolder();
                holder.image = (ImageView)convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (GridAdapter.ViewHolder)convertView.getTag();
            }

            // bgColor is parsed on every bind, and a string Color.parseColor cannot read throws
            // here.
            holder.image.setBackgroundColor(Color.parseColor(RewardAdDialog.this.bgColor));
            FrameImage colorBack = (FrameImage)RewardAdDialog.this.items.get(position);

            // The thumbnail loads through the application context, with placeholderColor as the
            // placeholder resource while it is fetched.
            Glide.with(RewardAdDialog.this.activity.getApplicationContext()).load(colorBack.getThumbUrl()).placeholder(RewardAdDialog.this.placeholderColor).into(holder.image);
            return convertView;
        }

        public final class ViewHolder {
            public ImageView image;
        }
    }

    /**
     * Events of the reward flow; in this class only onDismissed is called, from cancel.
     */
    public interface RewardCallback {
        void onDismissed();

        void onAdClosed();

        void onAdWatched();

        void onAdShown();

        void onAdFailed();
    }
}
