/*
 * Shows a grid of promoted store apps, each with its icon, its title and a "hot" marker for apps
 * of level 2 or more that are not installed. When RewardAds.instance is already set, onCreate
 * binds the list at once. Otherwise it starts a LoadAppsTask on BackgroundTask.executor, whose
 * runInBackground calls RewardAds.load off the main thread. Its onPostExecute or
 * onCancelledWithResult then calls loadApps and hides the progress circle. loadApps copies the
 * apps from RewardAds.instance into the shared apps field, sorts them and attaches AppAdapter,
 * which reads that same field by position.
 */
package com.main;

import app.gallery2.FullscreenHelper;
import app.frame.AppItemClickListener;
import app.task.BackgroundTask;
import app.task.OrdinalUtils;
import app.task.TimeoutTimer;
import ads.InstallChecker;
import ads.RewardAd;
import ads.RewardAds;
import ads.StoreApp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.hmomeni.progresscircula.ProgressCircula;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;

public class AppActivity extends Activity {
    public static final int NO_FLAG = 0;

    public AppAdapter adapter;
    public ProgressCircula progressBar;
    /**
     * Raw list whose elements getView casts to StoreApp; it stays null until loadApps finds a
     * non-null RewardAds.instance.
     */
    public ArrayList apps;

    @Override
    public final void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // Fullscreen and status bar colour are applied before setContentView; the status bar uses
        // the same colour as the text of hot rows.
        FullscreenHelper.applyFullscreen(this);
        FullscreenHelper.setStatusBarColor(this, "#3060b3");
        setContentView(R.layout.activity_app);

        progressBar = findViewById(R.id.progressBar);
        // Made visible here and hidden only after loadApps has run, on either the synchronous
        // branch or the task callbacks.
        progressBar.setVisibility(View.VISIBLE);

        // A non-null RewardAds.instance means the apps are already loaded, so the background task
        // is skipped and the grid is bound synchronously.
        if (RewardAds.instance == null) {
            // Start a background task to load the apps asynchronously
            BackgroundTask t = new LoadAppsTask(this, new TimeoutTimer());
            Executor executor = BackgroundTask.executor;
            // The single empty parameter is stored on the worker task; runInBackground ignores its
            // params.
            String[] params = {""};
            // Only a pending task may be started
            if (t.state != 1) {
                // The decremented state picks the error: 1 means the task is running and 2 means
                // it already ran; any other value falls through and the task starts.
                int state = OrdinalUtils.decrement(t.state);
                if (state == 1) {
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                }
                if (state == 2) {
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                }
            }
            // State 2 is stored before the future is queued, so a later attempt to start this same
            // task object fails the checks above instead of running twice.
            t.state = 2;
            t.workerTask.params = params;
            // The future wraps workerTask, which holds the params; its result comes back through
            // onPostExecute or onCancelledWithResult.
            executor.execute(t.futureTask);
        } else {
            loadApps();
            progressBar.setVisibility(View.GONE); // Hidden the progressBar
        }
    }

    public final void loadApps() {
        // Get all the apps
        RewardAd loaded = RewardAds.instance;
        // With no loaded instance, apps keeps its previous value, which is null on a first run,
        // and no adapter is set.
        if (loaded != null) {
            this.apps = loaded.getApps(getBaseContext());
        }

        GridView gridView = findViewById(R.id.lvItem);
        if (this.apps == null || this.apps.size()==0) {
            //Do nothing
        } else {
            // Sorting happens before the adapter exists because getView indexes straight into
            // apps, so row order equals list order.
            Collections.sort(this.apps, new RewardAd.AppComparator());
            this.adapter = new AppAdapter(this);
            gridView.setAdapter(this.adapter);
            gridView.setOnItemClickListener(new AppItemClickListener(this));
        }
    }

    public void onBackClick(View v) {
        finish();
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Rebinding every visible row re-runs the install check, so after returning from the store
        // an installed app loses its hot styling.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    public final class AppAdapter extends BaseAdapter {
        public final LayoutInflater inflater;
        /**
         * Shared by all rows and overwritten on each getView call; it is only meaningful inside
         * that call.
         */
        public AppViewHolder currentHolder;

        public final class AppViewHolder {
            public ImageView thumbnail;
            public ImageView labelIcon;
            public TextView nameView;
            public View hotBar;
        }

        public AppAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getCount() {
            if (AppActivity.this.apps == null || AppActivity.this.apps.size()==0) {
                return 0;
            }
            return AppActivity.this.apps.size();
        }

        @Override
        public final Object getItem(int position) {
            // Rows read from apps directly, so no item object is exposed.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.item_appstore, parent, false);
                this.currentHolder = new AppViewHolder();
                this.currentHolder.thumbnail = convertView.findViewById(R.id.img);
                this.currentHolder.labelIcon = convertView.findViewById(R.id.imageView1);
                this.currentHolder.nameView = convertView.findViewById(R.id.name);
                this.currentHolder.hotBar = convertView.findViewById(R.id.view1);
                convertView.setTag(this.currentHolder);
            } else {
                this.currentHolder = (AppViewHolder) convertView.getTag();
            }

            StoreApp photocon = (StoreApp) AppActivity.this.apps.get(position);

            // Loading through the application context ties the image request to the application
            // rather than to this activity; the placeholder shows until the icon arrives.
            Glide.with(AppActivity.this.getApplicationContext()).load(photocon.iconUrl)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.loading_rectange)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this.currentHolder.thumbnail);

            this.currentHolder.nameView.setText(photocon.title);// Set Label

            boolean isInstalled = InstallChecker.isInstalled(AppActivity.this, photocon.packageName);
            // Example: a level 2 app that is not installed gets the visible bar, coloured title
            // and hot icon; the same app once installed, or any level 1 app, gets the plain
            // styling.
            if (photocon.level >= 2 && !isInstalled) {
                this.currentHolder.hotBar.setVisibility(View.VISIBLE);
                this.currentHolder.nameView.setTextColor(Color.parseColor("#3060b3"));
                this.currentHolder.labelIcon.setBackgroundResource(R.drawable.ico_hot);
            } else {
                // Both branches set all three views because recycled rows may still carry the
                // other styling; INVISIBLE keeps the bar's space so rows stay aligned.
                this.currentHolder.hotBar.setVisibility(View.INVISIBLE);
                this.currentHolder.nameView.setTextColor(AppActivity.this.getResources().getColor(R.color.black2));
                this.currentHolder.labelIcon.setBackgroundResource(R.drawable.ico_adslabel2);
            }

            return convertView;
        }
    }

    public final class LoadAppsTask extends BackgroundTask {
        public Activity activity;

        public LoadAppsTask(Activity activity, TimeoutTimer timer) {
            super(4, 3, timer);
            this.activity = activity;
        }

        @Override
        public final RewardAd runInBackground(Object[] params) {
            new RewardAds();
            // The returned value is not used by onPostExecute; loadApps reads RewardAds.instance
            // instead.
            return RewardAds.load(this.activity);
        }

        @Override
        public final void onPostExecute(Object result) {
            AppActivity.this.loadApps();
            AppActivity.this.progressBar.setVisibility(View.GONE); // Hidden the progressBar
        }

        @Override
        public final void onCancelledWithResult(Object result) {
            // A cancelled run still binds whatever list is present and hides the progress circle,
            // so the screen does not stay on the spinner.
            AppActivity.this.loadApps();
            AppActivity.this.progressBar.setVisibility(View.GONE); // Hidden the progressBar
        }

        @Override
        public final void onCancelled() {

        }
    }
}
