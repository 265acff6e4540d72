/*
 * The intent data must be a Uri whose getPath is a real file path, because sharing and deleting
 * both build on it. Ad setup is skipped when ads are removed; otherwise the banner is wired to
 * BannerAdListener and loaded here.
 */
package com.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ads.AdsBanner;
import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;

import java.io.File;

import app.frame.BannerAdListener;
import app.gallery2.ImageFileUtils;
import app.ui.ChoiceClickListener;
import app.ui.SwitchClickListener2;
import app.util.PurchaseState;
import app.util.ToastHelper;
import app.util.ViewUtils;

/**
 * Result screen opened after a save with the saved photo as data: shows it, shares or deletes it,
 * and offers the rating page. Users who have not removed ads also get the banner.
 */
public class ResuitData_Activty extends Activity {

    public Uri imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        imageUri = getIntent().getData();
        ImageView image = findViewById(R.id.img);
        Glide.with(getApplicationContext()).load(imageUri).into(image);
        // Taps on the preview go to SwitchClickListener2 kind 1.
        image.setOnClickListener(new SwitchClickListener2(1, this));
        findViewById(R.id.btnRate).setOnClickListener(new ChoiceClickListener(3, this));

        // Both ad labels are hidden and the method returns before the banner is looked up or
        // loaded.
        if (PurchaseState.adsRemoved) {
            ViewUtils.setVisibility(this, R.id.tvwRecomandforyou, View.GONE);
            ViewUtils.setVisibility(this, R.id.tvwMess, View.GONE);
            return;
        }
        AdsBanner banner = findViewById(R.id.bannerView);
        banner.setReadyListener(new BannerAdListener(this, this, (TextView) findViewById(R.id.tvwMess), banner));
        banner.loadAd();
    }

    public void onShareClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException when the file is outside the provider's configured paths,
            // and that lands in the catch below.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imageUri.getPath())));
            // Without this grant the receiving app could not read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.Share)));
        } catch (Exception e) {
            // Any failure, including no app to share with, is shown as a toast with the
            // exception's message.
            ToastHelper.showToast(0, 3, getBaseContext(), e.getMessage());
        }
    }

    // The file is removed and the "deleted" mark shown; the preview then answers with a toast.
    public void onDeleteClick(View view) {
        // deleteFile reports success as a boolean; the media scan and the deleted mark happen only
        // when it is true.
        if (ImageFileUtils.deleteFile(imageUri.getPath())) {
            ImageFileUtils.scanMediaFile(this, imageUri.getPath());
            ViewUtils.setVisibility(this, R.id.img_deleted, View.VISIBLE);
            ToastHelper.showToast(0, 1, getBaseContext(), getString(R.string.delsucc));
        } else {
            ToastHelper.showToast(0, 3, getBaseContext(), getString(R.string.deleror));
        }
    }
}
