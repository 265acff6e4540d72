package com.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.ui.FramesDialog;
import app.ui.RandomPhotoDialog;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameJobsScratchTest {
    static void shot(View v, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/framejobs/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test
    public void shots() throws Exception {
        PhotoFramesItem_Activity editor = FramePhotoTest.startEditor(FramePhotoTest.photo("p.jpg", 400, 300));
        FramePhotoTest.waitFor(() -> editor.mainImageView != null && editor.mainImageView.getDrawable() != null);
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle();
        android.widget.RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) editor.mainImageView.getLayoutParams();
        System.out.println("DBG frame h=" + editor.scaleImageView.getHeight() + " lp " + lp.width + "x" + lp.height + " top " + lp.topMargin + " left " + lp.leftMargin + " main " + editor.mainImageView.getWidth() + "x" + editor.mainImageView.getHeight() + " d " + editor.mainImageView.getDrawable().getIntrinsicWidth() + "x" + editor.mainImageView.getDrawable().getIntrinsicHeight() + " panel " + editor.container.getHeight());
        shot(editor.getWindow().getDecorView(), "editor0");
        FramePhotoTest.tapMenu(editor, "ID_FRAME_FUNNY_ANIMAL");
        FramesDialog frames = editor.progressDialog;
        FramePhotoTest.waitFor(() -> frames.gridView.getChildCount() > 0);
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle();
        shot(frames.getWindow().getDecorView(), "frames");
        frames.gridView.performItemClick(frames.gridView.getChildAt(3), 3, 3);
        RandomPhotoDialog preview = (RandomPhotoDialog) ShadowDialog.getLatestDialog();
        FramePhotoTest.waitFor(() -> preview.btnSave.isEnabled() && preview.mainImage.getVisibility() == View.VISIBLE);
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle();
        shot(preview.getWindow().getDecorView(), "preview");
        preview.btnSave.performClick();
        FramePhotoTest.waitFor(() -> editor.scaleImageView.getDrawable() != null);
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle();
        shot(editor.getWindow().getDecorView(), "editor");
        Crop_Activity crop = CropPhotoTest.startCrop(FramePhotoTest.photo("c.jpg", 400, 300), "temp");
        CropPhotoTest.tapRow(crop, com.atsdev.happybirthdayframes.R.id.row169);
        shadowOf(Looper.getMainLooper()).idle();
        shot(crop.getWindow().getDecorView(), "crop");
    }
}
