/*
 * Second attempt at showing a photo, posted by PhotoLoadCallback after a bitmap load fails. It
 * logs the photo's full image URL, then loads that URL with Glide into the dialog's main image at
 * high priority. Its own failure path takes no further step.
 */
package app.ui;

import app.util.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import app.task.MessageBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTask implements Runnable {
   public final PhotoLoadCallback owner;

   public void run() {
      Log.e("AAA", MessageBuilder.newBuilder("Load sever 2 : ").append(this.owner.photo.getFullImageUrl()).toString());
      // Integer.MIN_VALUE for both sizes is Glide's value for loading at the original size instead
      // of the view's size.
      Glide.with(this.owner.owner.context.getApplicationContext()).load(this.owner.photo.getFullImageUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).listener(new RequestListener<Drawable>() {
         @Override
         public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // The progress bar is only hidden on success, so after a failure it
            // stays visible.
            ViewUtils.setVisibility(ImageLoadTask.this.owner.owner.progressBar, View.GONE);
            return false;
         }

         @Override
         public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false in both callbacks lets Glide set the result or error on the target
            // itself.
            return false;
         }
      }).into(this.owner.owner.mainImage);
   }

   public ImageLoadTask(PhotoLoadCallback owner) {
      this.owner = owner;
   }
}
