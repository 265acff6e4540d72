package app.pelrifen;

import android.net.Uri;

import app.task.TaskHelper;
import app.tools.Tasks;

/**
 * Once the task completes, passes the file path of the stored Uri to the image path processing.
 */
public final class ImagePathCallback implements TaskHelper.Callback {

    public final PelriFenActivity host;
    public final Uri uri;

    public ImagePathCallback(PelriFenActivity pelriFenActivity, Uri uri) {
        this.host = pelriFenActivity;
        this.uri = uri;
    }

    @Override // app.task.TaskHelper.Callback
    public final void onComplete() {
        // getPath is null for Uris that have no path part.
        Tasks.processImagePath(this.host.hostActivity, this.uri.getPath());
    }
}
