/*
 * Deletes the files in onNeutral and updates the grid in onPositive; both act on
 * activity.selectedPaths, so the file step has to run before onPositive clears it. The other three
 * callbacks do nothing.
 */
package com.main;

import android.view.View;

import app.config.AppConfig;
import app.gallery2.ImageFileUtils;
import app.ui.ConfirmDialog;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;

import java.util.ArrayList;

/**
 * Deletes the gallery's selected photos once the user confirms (before Android 11): the files go
 * in the background, then the grid drops them and leaves select mode.
 */
public final class DeleteConfirmCallback implements ConfirmDialog.ConfirmCallbacks {
    public final GalleryActivity activity;

    public DeleteConfirmCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNeutral() {
        String folder = AppConfig.getSaveFolder(activity);
        // Each entry is a file name relative to the save folder, e.g. folder "/x/" plus "a.jpg"
        // gives "/x/a.jpg".
        for (String name : (ArrayList<String>) activity.selectedPaths) {
            ImageFileUtils.deleteFile(folder + name);
            // The media scan runs after the delete so the media store drops its entry for the
            // file.
            ImageFileUtils.scanMediaFile(activity, folder + name);
        }
    }

    @Override
    public final void onPositive() {
        // The removal must come before clear(); in the other order nothing would be taken out of
        // photoPaths.
        activity.photoPaths.removeAll(activity.selectedPaths);
        activity.selectedPaths.clear();
        activity.deleteButton.setText(R.string.Delete);
        activity.deleteButton.startAnimation(activity.hideAnimation);
        activity.removeToggle.setChecked(false);
        activity.selectionMode = false;
        // The adapter may not exist yet, so the refresh is skipped when it is null.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        // The empty-state image shows only when no photos are left.
        ViewUtils.setVisibility(activity.emptyImage, activity.photoPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onNegative() {
    }

    @Override
    public final void onRemember() {
    }
}
