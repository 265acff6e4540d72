/*
 * ObjectBox cursor that stores Note_MySticker's text in a single collect call and copies the
 * returned key into the entity's id; MyStickerCursorFactory creates it for a transaction.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class Note_MyStickerCursor extends Cursor<Note_MySticker> {
    public static final MyStickerEntityInfo.MyStickerCreator FACTORY = MyStickerEntityInfo.CREATOR;

    public Note_MyStickerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MyStickerEntityInfo.INSTANCE, boxStore);
    }

    // property id of the text
    public static final int PROP_TEXT = 2;

    @Override
    public long getId(Note_MySticker note) {
        return note.id;
    }

    @Override
    public long put(Note_MySticker entity) {
        String text = entity.text;
        // Holds property id 2, or 0 when text is null, so that a null text is not written.
        int propertyCount = text != null ? PROP_TEXT : 0;
        // Flag 3 completes the put in this one call, and every other slot is empty with id 0. A
        // zero entity.id requests a new key, while a stored id overwrites that row.
        entity.id = collect313311(this.cursor, entity.id, 3, propertyCount, text, 0, null, 0,
                null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        return entity.id;
    }

    public static final class MyStickerCursorFactory implements CursorFactory<Note_MySticker> {
        @Override
        public Cursor<Note_MySticker> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new Note_MyStickerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
