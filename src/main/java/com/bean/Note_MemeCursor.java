/*
 * ObjectBox cursor that stores a Note_Meme in a single collect call and writes the returned key
 * into the entity's id; MemeCursorFactory creates it for a transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class Note_MemeCursor extends Cursor<Note_Meme> {
    public static final MemeEntityInfo.MemeCreator FACTORY = MemeEntityInfo.CREATOR;

    public Note_MemeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MemeEntityInfo.INSTANCE, boxStore);
    }

    // property ids of the entity
    public static final int PROP_URL_FULL = 2;
    public static final int PROP_FOLDER = 3;
    public static final int PROP_FAVORIS = 4;
    public static final int PROP_DELETED = 5;
    public static final int PROP_DATE = 7;
    public static final int PROP_NEW = 6;

    @Override
    public long getId(Note_Meme note) {
        return note.id;
    }

    @Override
    public long put(Note_Meme entity) {
        String urlFull = entity.getUrlFull();
        int urlFullOffset = urlFull != null ? PROP_URL_FULL : 0;
        String folder = entity.folder;
        int folderOffset = folder != null ? PROP_FOLDER : 0;
        Date date = entity.date;
        // A null date is sent with id 0 and value 0, leaving it unwritten; otherwise it is stored
        // as epoch milliseconds from getTime.
        int allOffsets = date != null ? PROP_DATE : 0;
        long longDateVal = date != null ? date.getTime() : 0;
        // Flag 3 starts and completes the put in this one call. The booleans travel as 1 or 0,
        // with favourite and deleted in long slots and isNew in an int slot; the unused string,
        // byte, int, float and double slots carry id 0, and a zero entity.id requests a new key.
        entity.id = collect313311(this.cursor, entity.id, 3, urlFullOffset, urlFull, folderOffset, folder, 0,
                null, 0, null, allOffsets, longDateVal, PROP_FAVORIS, entity.isFavoris ? 1L : 0L, PROP_DELETED,
                entity.isDeleted ? 1L : 0L, PROP_NEW, entity.isNew ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        return entity.id;
    }

    public static final class MemeCursorFactory implements CursorFactory<Note_Meme> {
        @Override
        public Cursor<Note_Meme> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new Note_MemeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
