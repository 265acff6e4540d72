/*
 * Glide listener for a photo's bitmap load. Success does nothing extra; failure posts an
 * ImageLoadTask that loads the same photo again. Both callbacks return false, so Glide still
 * updates the target.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PhotoLoadCallback implements RequestListener<Bitmap> {
   public final RandomPhotoDialog owner;
   public final Note_Photo photo;

   @Override
   public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      return false;
   }

   /**
    * new Handler() uses the calling thread's looper, so the retry runs after this callback
    * returns.
    */
   @Override
   public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
      (new Handler()).post(new ImageLoadTask(this));
      return false;
   }

   public PhotoLoadCallback(RandomPhotoDialog owner, Note_Photo photo) {
      this.owner = owner;
      this.photo = photo;
   }
}
