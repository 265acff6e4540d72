package app.gallery2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import app.config.AppConfig;
import app.frame.PhotoEditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility class for file operations, directory management, media URI resolution,
 * file copying, and media scanning.
 */
public final class ImageFileUtils {

    /**
     * Resolves a content URI to an absolute file path, supporting DocumentProvider
     * URIs and legacy content/file URIs.
     * Returns {@code null} if the path cannot be determined.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Document URIs are recognised by authority; an unknown authority falls through to the
        // final null.
        if (DocumentsContract.isDocumentUri(context, uri)) {

            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Document IDs have the form "volume:relative/path"; only the "primary" volume
                // maps to a known directory, other volumes return null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                // A non-numeric downloads document ID makes Long.parseLong throw
                // NumberFormatException, and null is returned.
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                return queryDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document IDs look like "image:42": the prefix picks the MediaStore table
                // and the suffix is the row _id.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;

                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // For a type other than image, video or audio, contentUri stays null and the query
                // runs with a null URI.
                String[] selectionArgs = {split[1]};
                return queryDataColumn(context, contentUri, "_id=?", selectionArgs);
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {

                // This authority's last path segment is returned as the path without querying the
                // resolver.
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    return uri.getLastPathSegment();
                }

                return queryDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Creates the frames directory and the photo directory if they do not exist.
     */
    public static void createAppDirectories(Context context) {
        ensureDirectory(AppConfig.getFramesDirectory());
        ensureDirectory(AppConfig.getSaveFolder(context));
    }

    /**
     * Creates a directory at the given path if it does not already exist.
     * Returns the {@link File} representing the directory.
     */
    public static File ensureDirectory(String path) {
        File appDirectory = new File(path);
        if (!appDirectory.exists()) {
            if (!appDirectory.mkdirs()) {
                Log.e("", "Directory creation failed. " + path);
            }
        }
        return appDirectory;
    }

    /**
     * Deletes the file at the given path if it exists.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Deletes the temporary crop file used during image cropping operations.
     */
    public static void deleteTempCropFile(Context context) {
        // The name is "tempcrop", the package name with its dots removed, then "2.jpg", appended
        // straight onto the frames directory string, so that string must end with a separator.
        File tempFile = new File(AppConfig.getFramesDirectory() + "tempcrop"
                + context.getApplicationContext().getPackageName().replace(".", "") + "2.jpg");
        if (tempFile.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
        }
    }

    /**
     * Queries the MediaStore for the "_data" column associated with the given URI.
     * Returns the file path string, or {@code null} if not found.
     */
    public static String queryDataColumn(Context context, Uri uri,
                                         String selection,
                                         String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[]{column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection,
                    selectionArgs, null);
            // Only the first row is read; an empty cursor or a null cursor gives null.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Looks up the MediaStore file ID for a given absolute file path.
     */
    public static long getMediaIdForPath(Context context, String imagePath) {
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            String[] selectionArgs = {imagePath};
            Uri uri = MediaStore.Files.getContentUri("external");
            cursor = resolver.query(uri, new String[]{"_id"}, "_data=?"
                    , selectionArgs, null);

            // Zero is returned when no row matches; if several rows match, the last one's id wins.
            long id = 0L;

            while (cursor != null && cursor.moveToNext()) {
                String idString = cursor.getString(cursor.getColumnIndex("_id"));
                id = Long.parseLong(idString);
            }

            return id;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Copies an image from a content URI to a temporary file in the app's frames directory.
     * Returns the path of the copied file, or {@code null} on failure.
     */
    public static String copyUriToTempFile(PhotoEditorActivity context, Uri uri,
                                           String extension) {
        String authority = uri.getAuthority();
        File tempFile = null;
        String resultPath = null;
        if (authority != null) {
            InputStream input = null;
            try {
                input = context.getContentResolver().openInputStream(uri);
                if (input != null) {
                    byte[] buffer = new byte[8192];
                    // The name is "temp", the extension argument, then ".jpg", so each extension
                    // gets its own file and a second copy with the same extension overwrites it.
                    tempFile = new File(AppConfig.getFramesDirectory() + "temp" + extension + ".jpg");
                    // If the copy throws, the exception is swallowed below and this stream is not
                    // closed.
                    OutputStream output = new FileOutputStream(tempFile);
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The path is set only after a complete copy; any IOException or
                // NullPointerException leaves it null.
                if (tempFile != null) {
                    resultPath = tempFile.getPath();
                }
            } catch (NullPointerException | IOException ignored) {
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return resultPath;
    }

    /**
     * Formats a byte count into a human-readable file size string (e.g., "2.3 MB").
     */
    public static String formatFileSize(long size) {
        long k = 1024;
        if (size < k) {
            return size + " B";
        }
        // The exponent is floor(log base 1024 of size); for example 2,411,724 bytes gives exp 2,
        // the prefix "M", and 2411724 / 1048576 = 2.3, printed as "2.3 MB".
        int exp = (int) (Math.log(size) / Math.log(k));
        String sByte = "kMGTPE";
        // The prefix index is exp - 1 because sizes below 1024 have already returned in bytes.
        String pre = sByte.charAt(exp - 1) + "";
        return String.format("%.1f %sB", (double) size / Math.pow(k, exp), pre);
    }

    /**
     * Checks whether a file exists at the given path.
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * Triggers a media scan on the given file path so it appears in the gallery.
     * Silently ignores any exceptions.
     */
    public static void scanMediaFile(Activity activity, String imagePath) {
        try {
            MediaScannerConnection.scanFile(activity, new String[]{imagePath}, null, null);
        } catch (Exception e) {
            // Ignore media scan errors
        }
    }
}
