/*
 * Shows a progress dialog that counts from 10% to 100% over durationMillis, with a matching frame
 * image at each step. A background thread does the counting and posts each update to the UI thread
 * through the activity. With autoDismiss set the dialog closes itself after 100%; otherwise it
 * stays open.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery2.ActivityUtils;
import tasks.UiTask;

import com.atsdev.happybirthdayframes.R;

public final class LoadingDialog extends Dialog {
    public Activity activity;
    public boolean autoDismiss;
    public TextView messageView = null;
    public TextView percentView = null;
    public ImageView imageView = null;
    /**
     * Total run time in milliseconds, split into ten steps. The counting thread reads it once when
     * it starts.
     */
    public int durationMillis = 3000;

    public LoadingDialog(Activity activity, boolean autoDismiss) {
        super(activity, R.style.DialogTheme);
        this.autoDismiss = autoDismiss;
        this.activity = activity;
    }

    public final void showImage(final int imageId) {
        // Posts the change to the UI thread, so the counting thread can call it.
        this.activity.runOnUiThread(new UiTask(imageId, 1, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        ActivityUtils.setupDialog(this);
        this.messageView = (TextView) findViewById(R.id.tvwMess);
        this.percentView = (TextView) findViewById(R.id.textView1);
        this.imageView = (ImageView) findViewById(R.id.img);
    }

    @Override
    public final void show() {
        super.show();
        // super.show runs onCreate on the first show, so percentView is already set here.
        this.percentView.setText("10%");
        showImage(R.drawable.load1);
        // Steps the percentage and frame image in ten equal parts of durationMillis.
        new Thread() {
            @Override
            public final void run() {
                try {
                    int count = 10;
                    // With the default 3000 ms, each step waits 300 ms. Any value below 10 gives a
                    // delay of 0 through integer division.
                    int delay = LoadingDialog.this.durationMillis / 10;
                    for (int i = 1; i <= count; i++) {
                        Thread.sleep((long) delay);
                        int progress = i * 10;
                        LoadingDialog loadingDialog = LoadingDialog.this;
                        String text = progress + "%";
                        loadingDialog.activity.runOnUiThread(new TextSetter(loadingDialog, text));
                        int progress2 = progress;
                        // Picks load1 to load8 for 10% to 80%; 90% and 100% both fall through to
                        // load9.
                        if (progress2 != 10) {
                            if (progress2 != 20) {
                                if (progress2 != 30) {
                                    if (progress2 != 40) {
                                        if (progress2 != 50) {
                                            if (progress2 != 60) {
                                                if (progress2 != 70) {
                                                    if (progress2 != 80) {
                                                        LoadingDialog.this.showImage(R.drawable.load9);
                                                    } else {
                                                        LoadingDialog.this.showImage(R.drawable.load8);
                                                    }
                                                } else {
                                                    LoadingDialog.this.showImage(R.drawable.load7);
                                                }
                                            } else {
                                                LoadingDialog.this.showImage(R.drawable.load6);
                                            }
                                        } else {
                                            LoadingDialog.this.showImage(R.drawable.load5);
                                        }
                                    } else {
                                        LoadingDialog.this.showImage(R.drawable.load4);
                                    }
                                } else {
                                    LoadingDialog.this.showImage(R.drawable.load3);
                                }
                            } else {
                                LoadingDialog.this.showImage(R.drawable.load2);
                            }
                        } else {
                            LoadingDialog.this.showImage(R.drawable.load1);
                        }
                    }
                } catch (Exception e) {
                    // An interrupted sleep or any other failure closes the dialog even without
                    // autoDismiss, and finally still runs afterwards.
                    ActivityUtils.dismissDialog(LoadingDialog.this);
                } finally {
                    // Runs on success and on failure alike, leaving the text at 100% and the last
                    // frame shown.
                    LoadingDialog loadingDialog2 = LoadingDialog.this;
                    loadingDialog2.activity.runOnUiThread(new TextSetter(loadingDialog2, "100%"));
                    LoadingDialog.this.showImage(R.drawable.load9);
                    if (LoadingDialog.this.autoDismiss) {
                        ActivityUtils.dismissDialog(LoadingDialog.this);
                    }
                }
            }
        }.start();
    }
}
