/*
 * Writes Note_Photo objects into an ObjectBox store in three chained native collect calls, one per
 * group of value kinds. The static constants hold the property IDs that PhotoEntityInfo assigns,
 * so each value lands in the matching stored column. The cursor factory nested here is the one
 * PhotoEntityInfo hands to the store. After the last collect call, put copies the returned ID back
 * into the object's id field.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class Note_PhotoCursor extends Cursor<Note_Photo> {
    public static final PhotoEntityInfo.PhotoCreator FACTORY = PhotoEntityInfo.CREATOR;
    public static final int ID2;
    public static final int URL_THUML;
    public static final int URL_FULL;
    public static final int RES_THUML;
    public static final int RES_FULL;
    public static final int COLOR;
    public static final int FOLDER;
    public static final int IS_FAVORIS;
    public static final int IS_DELETED;
    public static final int DATE;
    public static final int TYPE;
    public static final int IS_NEW;
    public static final int GROUP;
    public static final int RATE_RATIO;

    @Override
    public final long getId(Note_Photo photo) {
        FACTORY.getClass();
        return photo.id;
    }

    static {
        // Each constant must equal the property ID declared for that field in PhotoEntityInfo, not
        // its array ordinal. For example, ID2 is 14, IS_NEW is 13 and GROUP is 12, matching the
        // descriptors where isNew and group swap their ID order.
        PhotoCursorFactory photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        ID2 = 14;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        URL_THUML = 2;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        URL_FULL = 3;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        RES_THUML = 4;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        RES_FULL = 5;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        COLOR = 6;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        FOLDER = 7;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        IS_FAVORIS = 8;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        IS_DELETED = 9;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        DATE = 10;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        TYPE = 11;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        IS_NEW = 13;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        GROUP = 12;
        photoCursorFactory = PhotoEntityInfo.CURSOR_FACTORY;
        RATE_RATIO = 15;
    }

    /**
     * Binds this cursor to PhotoEntityInfo.INSTANCE, so the store reads the property layout from
     * that singleton.
     */
    public Note_PhotoCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, PhotoEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public final long put(Note_Photo note_Photo) {
        String urlThuml = note_Photo.getUrlThuml();
        // A null string is passed with property ID 0, so the collect call skips that slot and does
        // not write an empty value. The same pattern repeats for urlFull, folder, group and date.
        int thumlId = urlThuml != null ? URL_THUML : 0;
        String urlFull = note_Photo.getUrlFull();
        int fullId = urlFull != null ? URL_FULL : 0;
        String folder = note_Photo.getFolder();
        int folderId = folder != null ? FOLDER : 0;
        String group = note_Photo.getGroup();
        int groupId = group != null ? GROUP : 0;
        // First step of the put: ID 0 and flag 1. This call carries the four string columns.
        Cursor.collect400000(this.cursor, 0, 1, thumlId, urlThuml, fullId, urlFull, folderId, folder, groupId, group);
        Date date = note_Photo.date;
        int dateId = date != null ? DATE : 0;
        long time = 0;
        // A null date leaves time at 0, and dateId 0 makes the collect call ignore it. A set date
        // is stored as epoch milliseconds from getTime.
        if (dateId != 0) {
            time = date.getTime();
        }
        // The middle step carries the date, the int columns (id2, resThuml, resFull, color, type)
        // and the float rateRatio. Its string and double slots are all 0 or null, so they write
        // nothing.
        Cursor.collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, dateId, time, ID2, note_Photo.id2, RES_THUML, note_Photo.getResThuml(), RES_FULL, note_Photo.getResFull(), COLOR, note_Photo.getColor(), TYPE, note_Photo.type, RATE_RATIO, note_Photo.rateRatio, 0, 0.0d);
        int favorisId = IS_FAVORIS;
        // The three booleans are stored as longs, with 1 for true and 0 for false.
        long favoris = note_Photo.isFavoris ? 1 : 0;
        int deletedId = IS_DELETED;
        long deleted = note_Photo.isDeleted ? 1 : 0;
        int newId = IS_NEW;
        long isNew = note_Photo.isNew ? 1 : 0;
        // The last call passes the entity's current id with flag 2, completing the put. Its return
        // value is the ID the store assigned.
        long id = Cursor.collect004000(this.cursor, note_Photo.id, 2, favorisId, favoris, deletedId, deleted, newId, isNew, 0, 0L);
        // Copies the assigned ID back into the entity, so a later put of the same object updates
        // that record.
        note_Photo.id = id;
        return id;
    }

    public static final class PhotoCursorFactory implements CursorFactory<Note_Photo> {
        @Override
        public final Cursor<Note_Photo> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new Note_PhotoCursor(transaction, j, boxStore);
        }
    }
}
