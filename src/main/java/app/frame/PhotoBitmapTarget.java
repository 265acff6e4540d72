package app.frame;

import app.engine.LoadException;
import app.request.LoadListener;
import app.util.ViewUtils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.atsdev.happybirthdayframes.R;
import com.bean.Note_Photo;

// Bitmap load listener for a note photo
public final class PhotoBitmapTarget implements LoadListener<Bitmap> {
    public final FramePickerActivity activity;
    public final Note_Photo photo;

    public PhotoBitmapTarget(FramePickerActivity activity, Note_Photo photo) {
        this.activity = activity;

        this.photo = photo;
    }

    @Override
    public final void onLoaded(Bitmap resource) {
        // On success only the progress bar is hidden.
        ViewUtils.setVisibilityById(this.activity.host, R.id.progressBar, View.GONE);
    }

    @Override
    public final void onFailed(LoadException exception) {
        // Hand the failure to LoadBitmapTask on the main thread
        new Handler().post(new LoadBitmapTask(this));
    }
}
