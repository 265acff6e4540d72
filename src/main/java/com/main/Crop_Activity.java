package com.main;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.ArrayList;

import app.frame.AspectToggleListener;
import app.frame.CropErrorListener;
import app.frame.CropModeToggleListener;
import app.frame.CropRotateCallback;
import app.ui.ActionClickListener;
import app.ui.ButtonActionListener;
import app.ui.LoadingDialog;
import app.ui.ToolClickListener;
import crop.task.CropRunnable;

/**
 * Crops the photo given as the intent data. The cut goes to the temp crop file when the caller
 * names the output "temp", otherwise beside the source as a numbered copy; its path is returned as
 * "newpath".
 */
public class Crop_Activity extends Activity implements View.OnClickListener {

    public CropImageView cropImageView;
    public ArrayList<RelativeLayout> rowLayouts = new ArrayList<>();
    public LoadingDialog progress;
    public Uri sourceUri;
    public float rotateAngle;
    public boolean saveAsCopy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        sourceUri = getIntent().getData();
        // A missing extra is not "temp" either, so the cut is saved as a numbered copy unless
        // "temp" is given exactly.
        saveAsCopy = !"temp".equals(getIntent().getStringExtra("KEY_NAMEFILE_OUPUT_CROP"));
        cropImageView = findViewById(R.id.cropImageView);
        Glide.with(getApplicationContext()).load(sourceUri).listener(new CropRotateCallback(this)).into(cropImageView);

        // Rows free and square set a crop mode, the others a fixed ratio; one row is on at a time.
        int[] rows = {R.id.rowFree, R.id.rowSquare, R.id.row34, R.id.row43, R.id.row916, R.id.row169};
        // Pairs for rows 2 to 5, read as ratios[2i-4] by ratios[2i-3]: i = 2 gives 3:4 and i = 5
        // gives 16:9. Keep the pairs in the same order as rows.
        int[] ratios = {3, 4, 4, 3, 9, 16, 16, 9};
        for (int i = 0; i < rows.length; i++) {
            RelativeLayout row = findViewById(rows[i]);
            rowLayouts.add(row);
            ((ToggleButton) row.getChildAt(0)).setOnCheckedChangeListener(i < 2
                    ? new CropModeToggleListener(this, row, rows[i], i == 0 ? CropImageView.CropMode.FREE : CropImageView.CropMode.CUSTOM)
                    : new AspectToggleListener(this, row, rows[i], ratios[2 * i - 4], ratios[2 * i - 3]));
        }
        ((ToggleButton) rowLayouts.get(0).getChildAt(0)).setChecked(true);

        findViewById(R.id.btnRight).setOnClickListener(new ButtonActionListener(3, this));
        findViewById(R.id.btnLeft).setOnClickListener(new ToolClickListener(3, this));
        findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(5, this));
        findViewById(R.id.btnOk).setOnClickListener(this);
    }

    // Done: crop on the view's worker thread; the save listeners return the path or show the error.
    @Override
    public void onClick(View view) {
        // The dialog is built on the first press and reused on later presses.
        if (progress == null) {
            progress = new LoadingDialog(this, false);
        }
        progress.show();
        // The dialog is shown before the crop is queued, so it is already up when the crop's
        // listeners report back.
        cropImageView.executor.submit(new CropRunnable(cropImageView, sourceUri, new CropErrorListener(this)));
    }
}
