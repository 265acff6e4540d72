/*
 * Writes Note_RecentText objects into an ObjectBox store. A single native collect call carries
 * both the text and the date, and the assigned ID is then copied back into the entity. Its nested
 * factory is the one RecentTextEntityInfo hands to the store.
 */
package com.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class Note_RecentTextCursor extends Cursor<Note_RecentText> {
    public static final RecentTextEntityInfo.RecentTextCreator FACTORY = RecentTextEntityInfo.CREATOR;
    public static final int TEXT;
    public static final int DATE;

    @Override
    public final long getId(Note_RecentText note_RecentText) {
        FACTORY.getClass();
        return note_RecentText.id;
    }

    static {
        // TEXT and DATE must equal the property IDs 2 and 3 that RecentTextEntityInfo assigns to
        // text and date.
        RecentTextCursorFactory text = RecentTextEntityInfo.CURSOR_FACTORY;
        TEXT = 2;
        text = RecentTextEntityInfo.CURSOR_FACTORY;
        DATE = 3;
    }

    public Note_RecentTextCursor(Transaction transaction, long j, BoxStore boxStore) {
        super(transaction, j, RecentTextEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public final long put(Note_RecentText note_RecentText) {
        String text = note_RecentText.text;
        // A null text or date is passed with property ID 0, so that slot is skipped. A null date
        // also leaves time at 0.
        int textId = text != null ? TEXT : 0;
        Date date = note_RecentText.date;
        int dateId = date != null ? DATE : 0;
        long time = 0;
        if (dateId != 0) {
            time = date.getTime();
        }
        // Flag 3 combines the first and last put steps into one call, since every column fits in a
        // single collect313311. All unused int, long, float and double slots are passed as 0.
        long id = Cursor.collect313311(this.cursor, note_RecentText.id, 3, textId, text, 0, null, 0, null, 0, null, dateId, time, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0d);
        // Writes the store-assigned ID back, so saving the same object again updates its record.
        note_RecentText.id = id;
        return id;
    }

    public static final class RecentTextCursorFactory implements CursorFactory<Note_RecentText> {
        @Override
        public final Cursor<Note_RecentText> createCursor(Transaction transaction, long j, BoxStore boxStore) {
            return new Note_RecentTextCursor(transaction, j, boxStore);
        }
    }
}
