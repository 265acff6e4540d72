package app.ui;

import android.graphics.Bitmap;
import android.os.Handler;

import com.bean.Note_Photo;

import app.load.LoadError;
import app.request.LoadListener;

/**
 * Only a failed load has an effect. It posts ImageLoadTask to retry through a separate Glide
 * request.
 */
public final class PhotoLoadCallback implements LoadListener<Bitmap> {
   public final RandomPhotoDialog owner;
   public final Note_Photo photo;

   @Override
   public void onResourceReady(Object resource) {
       Bitmap bitmap = (Bitmap)resource;
   }

   @Override
   public void onLoadFailed(LoadError e) {
      (new Handler()).post(new ImageLoadTask(this));
   }

   public PhotoLoadCallback(RandomPhotoDialog owner, Note_Photo photo) {
      this.owner = owner;
      this.photo = photo;
   }
}
