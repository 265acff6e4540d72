/*
 * Holds the view ids and value for one grid cell and finds its frame, zoomable image, menu button
 * and label on demand, caching each view after the first successful lookup. Lookups go through the
 * Activity passed in, not the stored container. A cached view is returned even if a later call
 * passes another activity.
 */
package app.frame2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.frame.EditorActivity;

import com.view.imagezoom.ImageZoom;

public final class FrameSlot
{
    public final View container;
    public final int frameId;
    public final int imageId;
    public Button menuButton;
    public final int menuId;
    public final int slotIndex;
    public TextView label;
    public final int textId;
    public int value;
    public View frameView;
    public ImageZoom zoomView;

    public FrameSlot(final int slotIndex, View container, int imageId, int frameId, int menuId, int textId, int value)
    {
        final ImageView.ScaleType fitStart = ImageView.ScaleType.FIT_START;
        this.slotIndex = slotIndex;
        this.container = container;
        this.imageId = imageId;
        this.frameId = frameId;
        this.menuId = menuId;
        this.textId = textId;
        this.value = value;

    }

    /**
     * A null result is not cached, so each call retries until the id is found; the other finders
     * work the same way.
     */
    public final View findFrame(final Activity activity)
    {
        if (frameView == null)
        {
            frameView = activity.findViewById(frameId);
        }
        return frameView;
    }

    public final ImageZoom findZoomView(Activity activity)
    {
        if (zoomView == null)
        {
            zoomView = (ImageZoom) activity.findViewById(imageId);
        }
        return zoomView;
    }

    public final Button findMenuButton(Activity activity)
    {
        if (menuButton == null)
        {
            menuButton = (Button) activity.findViewById(menuId);
        }
        return menuButton;
    }

    public final TextView findLabel(EditorActivity activity)
    {
        if (label == null)
        {
            label = (TextView) activity.findViewById(textId);
        }
        return label;
    }
}
