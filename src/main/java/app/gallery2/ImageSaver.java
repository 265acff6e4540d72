/*
 * Helpers for image files and pickers: saving a Bitmap as a JPEG and returning its file Uri,
 * decoding a content Uri scaled down for the screen width, opening a RandomStickerDialog over a
 * FrameOption's items, and building a time-based file name. saveBitmap and decodeSampledBitmap
 * print their errors rather than throwing them. The only shared value read is
 * ScreenSizes.screenWidth, used during decoding.
 */
package app.gallery2;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import app.frame2.FrameImage;
import app.frame2.FrameOption;
import app.ads.ScreenSizes;
import app.ui.RandomStickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

public final class ImageSaver {

    /**
     * Returns null for a null bitmap or any failure while writing. An existing file at the target
     * is written over.
     */
    public static Uri saveBitmap(Activity activity, String folderPath, String fileName, Bitmap bitmap){
        if( bitmap == null )
            return null;

        File externalDir = Environment.getExternalStorageDirectory();
        File dcim;

        // Creates DCIM/Camera under external storage whenever that root is available, whatever
        // folderPath is.
        if (externalDir != null) {
            dcim = new File(externalDir, "DCIM");
            if( !(new File(dcim, "Camera")).exists() )
                (new File(dcim, "Camera")).mkdir();
        }

        File folderTarget = ImageFileUtils.ensureDirectory(folderPath);
        File file = new File(folderTarget, fileName);
        OutputStream fOut;

        Log.e("", folderPath);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                fOut = Files.newOutputStream(file.toPath());
            else
                fOut = new FileOutputStream(file);

            // Quality 100 is the top JPEG setting, and the format is JPEG whatever extension
            // fileName carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();

            // The scan path joins folderPath and fileName with no separator, so folderPath must
            // end with one for the path to name the file just written.
            ImageFileUtils.scanMediaFile(activity, folderPath + fileName);
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Nothing opens when the option has a null or empty item list. The selection passed is null,
     * unlike in showListDialogWithSelection.
     */
    public static void showListDialog(final Activity parentActivity, final FrameOption opt, final RandomStickerDialog.OnRandomPickListener listener) {
        List<FrameImage> list = opt.items;
        if( list==null || list.size()==0 )
            return;

        new RandomStickerDialog(parentActivity, list, opt.name, null, listener).show();
    }

    public static void showListDialogWithSelection(final Activity parentActivity, final FrameOption opt, final int[] selection, final RandomStickerDialog.OnRandomPickListener listener) {
        List<FrameImage> list = opt.items;
        if( list==null || list.size()==0 )
            return;

        new RandomStickerDialog(parentActivity, list, opt.name, selection, listener).show();
    }

    /**
     * Opens the stream twice, first for bounds only and then for pixels, because the first decode
     * consumes it. Images no wider than ScreenSizes.screenWidth decode at full size. Errors,
     * OutOfMemoryError included, are printed, and the method returns what was decoded so far, or
     * null if nothing was.
     */
    public static Bitmap decodeSampledBitmap(Activity activity, Uri photoUri){
        Bitmap rotatedBitmap = null;

        try {
            final ContentResolver resolver = activity.getContentResolver();
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsIn = resolver.openInputStream(photoUri);
            BitmapFactory.decodeStream( boundsIn, null, options);
            if( boundsIn != null )
                boundsIn.close();

            final int width = options.outWidth;
            float sampleSize = 0;

            options.inJustDecodeBounds = false;
            InputStream in = resolver.openInputStream(photoUri);

            // Worked example with screenWidth 1080: width 4000 gives 3.70, minus 0.3 is 3.40,
            // which rounds to 3. Then 4000/2 = 2000 is below 2160, so inSampleSize becomes 2.
            // Width 5000 gives 4.63 - 0.3 = 4.33, which rounds to 4.
            if( width>ScreenSizes.screenWidth ) {
                sampleSize = (float) width / (float) ScreenSizes.screenWidth;
                sampleSize = Math.round(sampleSize - 0.3f);

                if( sampleSize==3 ) {
                    if( (width/2) >= (ScreenSizes.screenWidth*2) )
                        sampleSize = 4;
                    else
                        sampleSize = 2;
                }

                options.inSampleSize = (int) sampleSize;
                rotatedBitmap = BitmapFactory.decodeStream( in, null, options);
            } else
            rotatedBitmap = BitmapFactory.decodeStream( in);
            if( in != null )
                in.close();

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotatedBitmap;
    }

    /**
     * The zero-based Calendar.MONTH is appended right after the day with no separator. Two calls
     * within the same second return the same name, and saveBitmap then writes over the earlier
     * file.
     */
    public static String generatePhotoName() {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);

        return "photo " + c.get(Calendar.DAY_OF_MONTH) + month + " " + c.get(Calendar.HOUR_OF_DAY) + "-" + c.get(Calendar.MINUTE) + "-" + c.get(Calendar.SECOND) + ".jpg";
    }
}
