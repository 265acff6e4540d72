package app.ui;

import app.frame.PhotoEditorActivity;
import app.frame2.FrameOption;
import app.pelrifen.PelriFenActivity;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

/**
 * Shared listener; {@code kind} selects which target a list click is routed to.
 */
public final class ClickRouter
        implements it.sephiroth.android.library.widget.c_2.d_2, BorderPicDialog.BitmapCallback {

    public final int kind;
    public final Object target;
    public ClickRouter(int k, Object o){
        kind = k;
        target = o;
    }

    @Override
    public void b(View itemView, int itemIndex, long viewTypeId) {
        switch (kind){
            case 1: {
                PhotoEditorActivity act = (PhotoEditorActivity) target;
                FrameOption option = (FrameOption) act.frameOptions.get(itemIndex);
                if (option.count == 9) return;
                else {
                    FrameOption.Listener listener = option.listener;
                    if (listener != null) {
                        listener.onItemLongClick(itemView, option);
                        return;
                    }
                    act.optionClickHandler.onOptionClick(itemView, itemIndex, viewTypeId);
                }
                return;
            }
            default: {
                PelriFenActivity act = (PelriFenActivity) target;
                FrameOption option = (FrameOption) act.frameOptions.get(itemIndex);
                if (option.count == 9) return;
                else {
                    FrameOption.Listener listener = option.listener;
                    if (listener != null) {
                        listener.onItemLongClick(itemView, option);
                        return;
                    }
                    act.optionClickHandler.onOptionClick(itemView, itemIndex, viewTypeId);
                }
            }
            return;
        }
    }

    public void onQueryResult(b2.d_2 billingResult, ArrayList skuList) {
        BillingSkuLoader loader = (BillingSkuLoader)target;
        if (billingResult.a == 0 && skuList != null) {
            loader.client.activity.runOnUiThread(new SkuDetailsTask(loader,skuList));
        }
    }
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PelriFenActivity.LoadPhotoTask task = (PelriFenActivity.LoadPhotoTask)target;
        PelriFenActivity dlg = task.outer;
        int dlgCanvasSize = dlg.canvasSize;
        int lwhBitmap = dlgCanvasSize * 4 / 6;
        dlg.addBitmapLayer(bitmap, lwhBitmap, lwhBitmap, dlgCanvasSize / 6, dlgCanvasSize / 6, true);
    }
}
