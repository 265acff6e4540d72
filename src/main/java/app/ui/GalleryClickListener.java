/*
 * Serves four click jobs, chosen by kind. Kind 0 centres a CaptionDialog2 caption vertically, kind
 * 1 selects the medium brush in a DrawingDialog, and kind 2 dismisses a StickerDialog2. Any other
 * kind deletes a GalleryActivity's selected photos. On API 30 (R) and above this goes through a
 * single MediaStore delete request whose result returns to the activity under request code 502. On
 * older versions a ConfirmDialog backed by DeleteConfirmCallback asks first. With nothing
 * selected, the user only gets a toast.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.config.AppConfig;
import app.gallery2.ActivityUtils;
import app.gallery2.ImageFileUtils;
import app.util.ToastHelper;

import com.atsdev.happybirthdayframes.R;
import com.main.DeleteConfirmCallback;
import com.main.GalleryActivity;

import java.util.ArrayList;

public final class GalleryClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick the dialog jobs; any other value runs the gallery delete.
     */
    public final int kind;
    /**
     * The object whose type matches kind; each branch casts it without checking.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                view.startAnimation(AnimationUtils.loadAnimation(((CaptionDialog2)this.target).activity, R.anim.scale_press));
                ((CaptionDialog2)this.target).captionView.setGravity(Gravity.CENTER_VERTICAL);
                return;
            // Medium brush: only this button keeps an outline, so exactly one size shows as
            // selected.
            case 1:
                ((DrawingDialog)this.target).brushSmallButton.setBorderWidth(0.0f);
                ((DrawingDialog)this.target).brushLargeButton.setBorderWidth(0.0f);
                ((DrawingDialog)this.target).brushNormalButton.setBorderWidth(1.0f);
                ((DrawingDialog)this.target).drawView.setPaintWidthDp(((DrawingDialog)this.target).mediumSize);
                return;
            case 2:
                final StickerDialog2 stickerDialog = (StickerDialog2)this.target;
                ActivityUtils.dismissDialog(stickerDialog);
                return;
            default:
                // An empty selection ends in the select-to-delete toast and nothing is removed.
                if (((GalleryActivity)this.target).selectedPaths.size() > 0) {
                    // MediaStore.createDeleteRequest exists only from API 30, so older devices use
                    // the in-app confirmation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ArrayList<Uri> uris = new ArrayList<Uri>();
                        // Files are dropped from photoPaths as their URIs are collected, before the
                        // user has confirmed the system request.
                        for (String fileName : (ArrayList<String>) ((GalleryActivity)this.target).selectedPaths) {
                            Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                            // Each selected name is appended to the save folder by plain
                            // concatenation and resolved to a media id on the external images
                            // volume.
                            String path = AppConfig.getSaveFolder(((GalleryActivity)this.target).getBaseContext()) + fileName;
                            uris.add(ContentUris.withAppendedId(contentUri, ImageFileUtils.getMediaIdForPath(((GalleryActivity)this.target).getBaseContext(), path)));
                            ((GalleryActivity)this.target).photoPaths.remove(fileName);
                        }
                        // All URIs go into one request, so the system asks the user once for the
                        // whole batch.
                        PendingIntent deleteRequest = MediaStore.createDeleteRequest(((GalleryActivity)this.target).getContentResolver(), uris);
                        try {
                            ((GalleryActivity)this.target).startIntentSenderForResult(deleteRequest.getIntentSender(), 502, null, 0, 0, 0);
                            // Returning here skips the in-app dialog, which is only for devices
                            // below API 30.
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            ToastHelper.showToast(0, 3, ((GalleryActivity)this.target).getBaseContext(), ((GalleryActivity)this.target).getString(R.string.deleror));
                            return;
                        }
                    }
                    // The dialog receives the activity and a DeleteConfirmCallback bound to the
                    // same activity.
                    final ConfirmDialog confirmDialog = new ConfirmDialog(((GalleryActivity)this.target), new DeleteConfirmCallback(((GalleryActivity)this.target)), 0);
                    confirmDialog.show();
                    confirmDialog.setIconRes(R.drawable.ico_recbin);
                    // An ARGB hex string with full alpha.
                    confirmDialog.setIconColor("#FFEF5350");
                    confirmDialog.setTitleText(((GalleryActivity)this.target).getString(R.string.Delete));
                    confirmDialog.setContentText(((GalleryActivity)this.target).getString(R.string.confirmdelete));
                    confirmDialog.setPositiveText(((GalleryActivity)this.target).getString(R.string.Yes));
                    confirmDialog.setNegativeText(((GalleryActivity)this.target).getString(R.string.No));
                } else {
                    ToastHelper.showToast(0, 3, ((GalleryActivity)this.target).getBaseContext(), ((GalleryActivity)this.target).getString(R.string.selecttodelete));
                }
        }
    }

    public GalleryClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
