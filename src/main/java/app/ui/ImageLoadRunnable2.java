/*
 * Loads a FrameImage thumbnail into a StickerDialog2 grid cell with Glide. Items with sourceType 0
 * load from the app's assets by path. Other items load from the remote Frames folder, using their
 * folder and a cleaned thumbPath. The adapter's transition, a placeholder colour and normal
 * priority are applied to every load.
 */
package app.ui;

import android.util.Log;

import app.frame2.FrameImage;

import com.atsdev.happybirthdayframes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class ImageLoadRunnable2 implements Runnable {

  @Override
  public void run() {
    String msg = "Load sever 2 : " + source.item.getThumbUrl();
    Log.e("AAA", msg);

    StickerDialog2.StickerAdapter adapter;

    RequestManager requestManager;

    // The application context keeps the request from depending on the dialog activity's lifecycle.
    requestManager = Glide.with(source.adapter.dialog.activity.getApplicationContext());
    adapter = source.adapter;

    StickerDialog2.StickerAdapter.ImageLoadCallback item = source;
    FrameImage path = item.item;
    StringBuilder sb;
    String url;
    
    final int valuee = 0;

    int type = path.sourceType;

    if (type == valuee) {
      sb = new StringBuilder("file:///android_asset/");

      path = item.item;
      url = path.path;
    } else {
      sb = new StringBuilder("http://cdn.example/Frames/");

      path = item.item;
      String folder = path.folder;
      sb.append(folder);

      path = item.item;
      // Strips "~original" and ".highres/" from the path. For example, "a/.highres/x~original.png"
      // becomes "a/x.png", which is appended after the folder.
      String form = path.thumbPath
        .replace("~original", "")
        .replace(".highres/", "");

      url = form;
    }

    sb.append(url);
    String str = sb.toString();

    RequestBuilder request;

    request = requestManager.load(str).transition(DrawableTransitionOptions.with(adapter.transition))
      .placeholder(R.color.placeholderSialogFramesMain).priority(Priority.NORMAL);

    // The target is the image view of the holder captured in the callback.
    request.into(item.holder.image);

  }

  public final StickerDialog2.StickerAdapter.ImageLoadCallback source;

  public ImageLoadRunnable2(StickerDialog2.StickerAdapter.ImageLoadCallback holder) {
    this.source = holder;
  }
}
