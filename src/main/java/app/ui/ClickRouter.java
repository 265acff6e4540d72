/*
 * Routes three kinds of callback to one target object: long clicks on a horizontal list, SKU query
 * results, and a bitmap chosen in BorderPicDialog. For long clicks, kind 1 reads options from a
 * PhotoEditorActivity's categories, and any other kind reads from a PelriFenActivity's toolItems.
 * The other two callbacks ignore kind and cast the target to BillingSkuLoader or
 * PelriFenActivity.LoadPhotoTask.
 */
package app.ui;

import app.frame.PhotoEditorActivity;
import app.frame2.FrameOption;
import app.pelrifen.PelriFenActivity;

import android.graphics.Bitmap;
import android.view.View;

import it.sephiroth.android.library.widget.HListView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

/**
 * Shared listener; {@code kind} selects which target a list click is routed to.
 */
public final class ClickRouter
        implements HListView.OnItemLongClickListener, BorderPicDialog.BitmapCallback, SkuDetailsResponseListener {

    public final int kind;
    public final Object target;
    public ClickRouter(int k, Object o){
        kind = k;
        target = o;
    }

    @Override
    public void onItemLongClick(View itemView, int itemIndex, long viewTypeId) {
        switch (kind){
            case 1: {
                PhotoEditorActivity act = (PhotoEditorActivity) target;
                FrameOption option = (FrameOption) act.categories.get(itemIndex);
                // Options with count 9 ignore long presses. Otherwise an option's own listener
                // takes the press, and an option without one treats it as an ordinary item click.
                if (option.count == 9) return;
                else {
                    FrameOption.Listener listener = option.listener;
                    if (listener != null) {
                        listener.onItemLongClick(itemView, option);
                        return;
                    }
                    act.optionClickHandler.onItemClick(itemView, itemIndex);
                }
                return;
            }
            default: {
                PelriFenActivity act = (PelriFenActivity) target;
                FrameOption option = (FrameOption) act.toolItems.get(itemIndex);
                if (option.count == 9) return;
                else {
                    FrameOption.Listener listener = option.listener;
                    if (listener != null) {
                        listener.onItemLongClick(itemView, option);
                        return;
                    }
                    act.optionClickHandler.onItemClick(itemView, itemIndex);
                }
            }
            return;
        }
    }

    /**
     * Only a result code of 0 with a non-null list continues, and the list is handed to
     * SkuDetailsTask to run on the activity's UI thread.
     */
    public void onQueryResult(BillingResult billingResult, ArrayList skuList) {
        BillingSkuLoader loader = (BillingSkuLoader)target;
        if (billingResult.responseCode == 0 && skuList != null) {
            loader.client.activity.runOnUiThread(new SkuDetailsTask(loader,skuList));
        }
    }
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        PelriFenActivity.LoadPhotoTask task = (PelriFenActivity.LoadPhotoTask)target;
        PelriFenActivity dlg = task.outer;
        int dlgCanvasSize = dlg.canvasSize;
        // Multiplying before dividing keeps integer rounding to one step. A 600 canvas gives a 400
        // square with 100 for both following arguments, and a 1000 canvas gives 666 and 166.
        int lwhBitmap = dlgCanvasSize * 4 / 6;
        dlg.addBitmapLayer(bitmap, lwhBitmap, lwhBitmap, dlgCanvasSize / 6, dlgCanvasSize / 6, true);
    }
}
