package app.ui;

import app.util.ViewUtils;

import android.graphics.drawable.Drawable;
import android.util.Log;

import app.load.LoadError;
import app.request.LoadListener;
import app.text.MessageBuilder;

/**
 * Fallback loader, posted when the first photo load fails. It loads the full image URL into the
 * owner dialog's main image.
 */
public final class ImageLoadTask implements Runnable {
   public final PhotoLoadCallback owner;

   public void run() {
      Log.e("AAA", MessageBuilder.begin("Load sever 2 : ").append(this.owner.photo.getFullImageUrl()).toString());
      // Passing Integer.MIN_VALUE for both sizes asks Glide for the original image size, and the
      // request runs at HIGH priority.
      com.bumptech.glide.c_2.d(this.owner.owner.context.getApplicationContext()).r(this.owner.photo.getFullImageUrl()).r(Integer.MIN_VALUE, Integer.MIN_VALUE).t(com.bumptech.glide.k_2.HIGH).d().L(new LoadListener<Drawable>() {
         @Override
         public void onResourceReady(Object result) {
            Drawable resource = (Drawable)result;
           
            // 8 is View.GONE. The progress bar is only hidden on success, so after a failure it
            // stays visible.
            ViewUtils.setVisibility(ImageLoadTask.this.owner.owner.progressBar, 8);
         }

         @Override
         public void onLoadFailed(LoadError error) {
         }
      }).J(this.owner.owner.mainImage);
   }

   public ImageLoadTask(PhotoLoadCallback owner) {
      this.owner = owner;
   }
}
