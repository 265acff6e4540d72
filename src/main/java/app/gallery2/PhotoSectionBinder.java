/*
 * Fills a promoted-item section on the main screen and starts the multi-photo picker.
 * bindPhotoSection reveals the section and loads the item's image with Glide at low priority. It
 * then sets the title and attaches an OptionClickListener to the button. Each view is found by an
 * ID the caller passes in and is skipped if absent.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.promo.PromoItem;
import app.util.ViewUtils;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.main.MainActivity;
import com.main.MultiPhotoActivity;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Binds a promoted photo item to a view section.
 * Sets up the image, title text and click listener.
 */
public final class PhotoSectionBinder {

    /**
     * Binds a promoted photo item to a view section.
     */
    public static void bindPhotoSection(MainActivity activity, int containerId, int imageViewId,
                                        int titleViewId, int itemButtonId, PromoItem item) {
        // A null item leaves both the section and the shared heading in their current visibility.
        if (item == null) {
            return;
        }
        ViewUtils.setVisibility(activity, containerId, View.VISIBLE);
        // The tvwMightyoulike2 heading is revealed whenever any section is bound, whichever
        // container IDs are passed.
        ViewUtils.setVisibility(activity, R.id.tvwMightyoulike2, View.VISIBLE);

        ImageView imageView = activity.findViewById(imageViewId);
        if (imageView != null) {
            Glide.with(activity.getApplicationContext())
                    .load(item.imageUrl)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.loading_rectange)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }

        TextView titleView = activity.findViewById(titleViewId);
        if (titleView != null) {
            titleView.setText(item.title);
        }

        Button button = activity.findViewById(itemButtonId);
        if (button != null) {
            button.setOnClickListener(new OptionClickListener(activity, item));
        }
    }

    /**
     * Starts the MultiPhotoActivity for picking multiple photos.
     */
    public static void startMultiPhotoPick(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiPhotoActivity.class);
        // The picker is started with this action and KEY_NUMBER_PHOTO set to 1; its result returns
        // to the activity's onActivityResult with requestCode.
        intent.setAction("at.ACTION_MULTIPLE_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
