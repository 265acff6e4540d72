/*
 * ObjectBox cursor that writes Note_FoxGallery_RecycleBin rows. put sends the four strings in one
 * collect call and the dates, dimensions and orientation in a second call, which returns the
 * stored key and copies it into the entity. RecycleBinCursorFactory creates cursors for a
 * transaction. The property ids are specific to this entity and differ from the favourite
 * cursor's.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class Note_FoxGallery_RecycleBinCursor extends Cursor<Note_FoxGallery_RecycleBin> {
    public static final FoxGalleryRecycleBinEntityInfo.FoxGalleryRecycleBinCreator FACTORY = FoxGalleryRecycleBinEntityInfo.CREATOR;

    public Note_FoxGallery_RecycleBinCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FoxGalleryRecycleBinEntityInfo.INSTANCE, boxStore);
    }

    // property ids of the entity
    public static final int PROP_SDCARD_PATH = 2;
    public static final int PROP_ID_FOLDER = 3;
    public static final int PROP_FILENAME = 4;
    public static final int PROP_ID_PHOTO = 5;
    public static final int PROP_DATE = 6;
    public static final int PROP_DELETE_DATE = 10;
    public static final int PROP_WIDTH = 7;
    public static final int PROP_HEIGHT = 8;
    public static final int PROP_ORIENTATION = 9;

    @Override
    public long getId(Note_FoxGallery_RecycleBin recycleBin) {
        return recycleBin.id;
    }

    @Override
    public long put(Note_FoxGallery_RecycleBin recycleBin) {
        String sdcardPath = recycleBin.getSdcardPath();
        // A null string gets property id 0, so that slot is skipped instead of written; the other
        // three strings follow the same rule.
        int sdcardPathOffset = sdcardPath != null ? PROP_SDCARD_PATH : 0;
        String idFolder = recycleBin.getIdFolder();
        int idFolderOffset = idFolder != null ? PROP_ID_FOLDER : 0;
        String filename = recycleBin.getFilename();
        int filenameOffset = filename != null ? PROP_FILENAME : 0;
        String idPhoto = recycleBin.getIdPhoto();
        int idPhotoOffset = idPhoto != null ? PROP_ID_PHOTO : 0;

        // Flag 1 opens the put without returning a key; the call with flag 2 completes it, so this
        // order is required.
        collect400000(this.cursor, 0, 1, sdcardPathOffset, sdcardPath, idFolderOffset, idFolder, filenameOffset,
                filename, idPhotoOffset, idPhoto);
        // Both dates and the width use the long slots, and height and orientation the int slots,
        // with unused slots carrying id 0. A zero id asks for a new key, and an existing id
        // overwrites that row.
        recycleBin.id = collect313311(this.cursor, recycleBin.id, 2, 0, null, 0, null, 0,
                null, 0, null, PROP_DATE, recycleBin.getDate(), PROP_DELETE_DATE, recycleBin.getDeleteDate(), PROP_WIDTH,
                recycleBin.getWidth(), PROP_HEIGHT, recycleBin.getHeight(), PROP_ORIENTATION,
                recycleBin.getOrientation(), 0, 0, 0, 0, 0, 0);
        return recycleBin.id;
    }

    public static final class RecycleBinCursorFactory implements CursorFactory<Note_FoxGallery_RecycleBin> {
        @Override
        public Cursor<Note_FoxGallery_RecycleBin> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new Note_FoxGallery_RecycleBinCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
