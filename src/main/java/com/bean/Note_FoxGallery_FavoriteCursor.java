/*
 * ObjectBox cursor that writes Note_FoxGallery_Favorite rows. put sends the four strings in one
 * collect call and the numeric fields in a second call, which returns the stored key and copies it
 * into the entity. FACTORY and FavoriteCursorFactory provide the entity metadata and create
 * cursors bound to a transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class Note_FoxGallery_FavoriteCursor extends Cursor<Note_FoxGallery_Favorite> {
    public static final FoxGalleryFavoriteEntityInfo.FoxGalleryFavoriteCreator FACTORY = FoxGalleryFavoriteEntityInfo.CREATOR;

    public Note_FoxGallery_FavoriteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FoxGalleryFavoriteEntityInfo.INSTANCE, boxStore);
    }

    // property ids of the entity
    public static final int PROP_ID_PHOTO = 10;
    public static final int PROP_SDCARD_PATH = 3;
    public static final int PROP_ID_FOLDER = 11;
    public static final int PROP_FILENAME = 5;
    public static final int PROP_DATE = 6;
    public static final int PROP_ADD_DATE = 12;
    public static final int PROP_WIDTH = 7;
    public static final int PROP_HEIGHT = 8;
    public static final int PROP_ORIENTATION = 9;

    @Override
    public long getId(Note_FoxGallery_Favorite note) {
        return note.id;
    }

    @Override
    public long put(Note_FoxGallery_Favorite entity) {
        String idPhoto = entity.getIdPhoto();
        // A null string is passed with property id 0, so its slot is skipped rather than written;
        // the same rule applies to the three strings below.
        int idPhotoOffset = idPhoto != null ? PROP_ID_PHOTO : 0;
        String sdcardPath = entity.getSdcardPath();
        int sdcardPathOffset = sdcardPath != null ? PROP_SDCARD_PATH : 0;
        String idFolder = entity.getIdFolder();
        int idFolderOffset = idFolder != null ? PROP_ID_FOLDER : 0;
        String filename = entity.getFilename();
        int filenameOffset = filename != null ? PROP_FILENAME : 0;
        long longValue = entity.getDate();

        // Flag 1 starts a multi-call put and does not return a key yet; flag 2 on the next call
        // completes it, so the two calls must stay in this order.
        collect400000(this.cursor, 0, 1, idPhotoOffset, idPhoto, sdcardPathOffset, sdcardPath, idFolderOffset,
                idFolder, filenameOffset, filename);
        // Date, add date and width fill the long slots, and height and orientation the int slots,
        // with every unused slot paired with id 0. A zero entity.id requests a new key, while a
        // non-zero one overwrites that row.
        entity.id = collect313311(this.cursor, entity.id, 2, 0, null, 0, null, 0,
                null, 0, null, PROP_DATE, longValue, PROP_ADD_DATE, entity.getAddDate(), PROP_WIDTH,
                entity.getWidth(), PROP_HEIGHT, entity.getHeight(), PROP_ORIENTATION,
                entity.getOrientation(), 0, 0, 0, 0, 0, 0);
        return entity.id;
    }

    public static final class FavoriteCursorFactory implements CursorFactory<Note_FoxGallery_Favorite> {
        @Override
        public Cursor<Note_FoxGallery_Favorite> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new Note_FoxGallery_FavoriteCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
