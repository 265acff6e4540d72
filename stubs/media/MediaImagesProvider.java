// Stand-in for the device's MediaStore images provider (authority "media"): lists the image files
// under external storage and its public Pictures and DCIM folders with the columns the app queries.
// Register it in a Robolectric test with Robolectric.setupContentProvider(MediaImagesProvider.class, "media").
package media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * A query of a collection answers with the images found, one row per file in path order (its _id
 * the file's place, from 1); a uri that ends in an id answers with that one row. A selection
 * "column=?" keeps the rows whose value equals the first argument; a sort order
 * "column [ASC|DESC]" orders them.
 */
public class MediaImagesProvider extends ContentProvider {
    static final String[] COLUMNS = {"_id", "_data", "bucket_display_name", "bucket_id", "_display_name", "date_modified", "width", "height", "orientation"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        TreeSet<File> found = new TreeSet<>();
        collect(Environment.getExternalStorageDirectory(), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        List<File> files = new ArrayList<>(found);
        String last = uri.getLastPathSegment();
        String id = last != null && last.matches("\\d+") ? last : null;
        List<Object[]> rows = new ArrayList<>();
        // Ids are places in path order and shift when files are added or removed, while MediaStore
        // ids stay fixed.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String parent = file.getParent();
            // Width and height stay unknown (null), as they may on a device.
            Object[] row = {(long) i + 1, file.getPath(), new File(parent).getName(), parent.toLowerCase(Locale.ROOT).hashCode(),
                    file.getName(), file.lastModified() / 1000, null, null, 0};
            // Only a single "column=?" condition is understood, compared as text, while MediaStore
            // takes full SQL selections.
            if ((id == null || id.equals(String.valueOf(row[0])))
                    && (selection == null || String.valueOf(row[column(selection.split("=")[0])]).equals(selectionArgs[0]))) {
                rows.add(row);
            }
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            Collections.sort(rows, new RowComparator(column(order[0]), order.length > 1 && order[1].equalsIgnoreCase("DESC")));
        }
        String[] names = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            Object[] values = new Object[names.length];
            for (int k = 0; k < names.length; k++) {
                values[k] = row[column(names[k])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    static int column(String name) {
        int index = Arrays.asList(COLUMNS).indexOf(name.trim());
        if (index < 0) {
            throw new IllegalArgumentException("no such column: " + name);
        }
        return index;
    }

    static void collect(File dir, Set<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                collect(child, files);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".bmp") || name.endsWith(".webp")) {
                files.add(child);
            }
        }
    }

    static final class RowComparator implements Comparator<Object[]> {
        final int column;
        final boolean descending;

        RowComparator(int column, boolean descending) {
            this.column = column;
            this.descending = descending;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int compare(Object[] a, Object[] b) {
            int result = ((Comparable<Object>) a[column]).compareTo(b[column]);
            return descending ? -result : result;
        }
    }

    /**
     * MediaStore.createDeleteRequest: the answer is a request to show the user, an activity intent
     * named after the method that carries the items in its ClipData. The user's answer (the files
     * deleted, then the result to the caller) is the test's part.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent request = new Intent(method);
        request.setClipData((ClipData) extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, request, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts, deletes and updates throw here, while MediaStore accepts them within the app's
        // permissions.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
