/*
 * Handles picks from the editor's column menu. Items 3, 4 and 5 animate the selected slot's zoom
 * view (flip on x, flip on y, rotate), then refresh the editor UI and adapter. Item 7 starts a
 * photo pick and returns without that refresh. Other indices do nothing.
 */
package app.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.config.AppConfig;
import app.menu.ColumnMenu;
import app.ads2.Tasks;
import app.gallery2.ImageFileUtils;

import com.main.MultiPhotoActivity;
import com.view.imagezoom.ImageZoom;

import java.io.File;

/**
 * Menu listener for image actions and photo picking.
 */
public final class MultiPhotoMenuListener implements ColumnMenu.Listener {
    public final PhotoEditorActivity activity;

    public MultiPhotoMenuListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onItemSelected(int i) {

        switch (i) {
            case 3:
                ImageZoom imageView=activity.selectedSlot.findZoomView(activity.activity);
                Tasks.flipXAnimation(activity.getBaseContext(), imageView);
                break;
            case 4:
                ImageZoom currentItem=activity.selectedSlot.findZoomView(activity.activity);
                Tasks.flipYAnimation(activity.getBaseContext(),currentItem);
                break;
            case 5:
                ImageZoom currentItem1=activity.selectedSlot.findZoomView(activity.activity);
                Tasks.rotateRAnimation(activity.getBaseContext(),currentItem1);
                break;

            case 7:
                // The stored pick method defaults to 170. Any value other than 190, 180 included,
                // leads to the one-photo MultiPhotoActivity pick below.
                int localTemp = activity.prefs.getInt2("KEY_METHOD_SELECTPHOTO",
                        170);

                if (localTemp == 180) {
                    // fall through to allow picking multiple
                } else if (localTemp == 190) {

                    // pick and crop an image

                    try {
                        // Method 190 asks the system gallery to pick and crop into temp.jpg in the
                        // frames directory. That file is deleted and recreated first, so the
                        // result lands in a fresh file.
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setDataAndType(null, "image/*");
                        // put extra to crop photo

                        intent.putExtra("crop", "true");
                        final String temp = "temp.jpg";
                        ImageFileUtils.deleteFile( AppConfig.getFramesDirectory() + temp);
                        new File( AppConfig.getFramesDirectory()).mkdir();
                        File f = new File( AppConfig.getFramesDirectory(),
                                temp);
                        f.createNewFile();

                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(f));
                        intent.putExtra("outputFormat",
                                Bitmap.CompressFormat.JPEG);
                        activity.startActivityForResult(intent, 190);
                    } catch (Exception e) {
                        // If the gallery intent or the file setup throws, the in-app picker is
                        // used instead and 170 is saved, so later taps skip the crop path.
                        Intent intent = new Intent(activity,
                                MultiPhotoActivity.class);
                        intent.setAction("at.ACTION_MULTIPLE_PICK");
                        intent.putExtra("KEY_NUMBER_PHOTO", 1);
                        activity.startActivityForResult(intent,
                                170);

                        activity.prefs.putInt("KEY_METHOD_SELECTPHOTO",
                                170);
                    }

                    return;
                }
                // The in-app picker is asked for one photo and answers with request code 170.
                Intent intent = new Intent(activity, MultiPhotoActivity.class);
                intent.setAction("at.ACTION_MULTIPLE_PICK");
                intent.putExtra("KEY_NUMBER_PHOTO", 1);
                activity.startActivityForResult(intent, 170);
                return;

            default:
                return;

        }

        // Reached only by the animation cases; the pick and default cases return above.
        activity.updateUi(false);
        activity.adapter.notifyDataSetChanged();
    }
}
