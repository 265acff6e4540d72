/*
 * Toggles a photo note's favourite flag on click. It then stores the note through the dialog's
 * photoBox, refreshes the dialog's icon and calls the dialog's listener so lists can reload.
 */
package app.ui;

import android.view.View;

import com.bean.Note_Photo;

import java.util.Date;

public final class FavoriteClickListener implements View.OnClickListener {
    public final RandomPhotoDialog owner;
    public final Note_Photo note;

    public FavoriteClickListener(final RandomPhotoDialog owner, final Note_Photo note) {
        this.owner = owner;
        this.note = note;
    }

    @Override
    public final void onClick(View view) {
        final RandomPhotoDialog this_ = owner;
        final Note_Photo data_ = note;
        /**
         * 1. Update data
         */
        data_.isFavoris = !data_.isFavoris;
        // The timestamp is renewed on every toggle, whether the note becomes a favourite or stops
        // being one.
        data_.date = new Date();
        /**
         * 2. Save to DB
         */
        this_.photoBox.put(data_);
        /**
         * 3. Update icon favorite
         */
        this_.updateFavoriteIcon(data_);
        /**
         * 4. Update adapter
         */
        this_.listener.onRefresh();
    }
}
