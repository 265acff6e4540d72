/*
 * Registers the Note_RecentText entity with ObjectBox. A singleton holds three property
 * descriptors (id, text and date), a cursor factory and an ID getter. The text and date
 * descriptors are also kept as named static fields, which callers can use without indexing
 * PROPERTIES. Their property IDs, 2 and 3, are the numbers Note_RecentTextCursor hard-codes.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class RecentTextEntityInfo implements EntityInfo<Note_RecentText> {
    public static final Note_RecentTextCursor.RecentTextCursorFactory CURSOR_FACTORY = new Note_RecentTextCursor.RecentTextCursorFactory();
    public static final RecentTextEntityInfo INSTANCE;
    public static final Property<Note_RecentText>[] PROPERTIES;
    /**
     * These name the same objects as PROPERTIES[1] and PROPERTIES[2], set inside the static block.
     */
    public static final Property<Note_RecentText> TEXT_PROPERTY,DATE_PROPERTY;
    /**
     * Assigned after the static block has run, so it is still null inside that block.
     */
    public static final RecentTextCreator CREATOR = new RecentTextCreator();

    static {
        RecentTextEntityInfo recentTextEntityInfo = new RecentTextEntityInfo();

        // Here every ordinal is one less than its property ID: id is 0 and 1, text is 1 and 2,
        // date is 2 and 3.
        Property[] properties = new Property[3];
        INSTANCE = recentTextEntityInfo;
        Property property = new Property(recentTextEntityInfo, 0, 1, Long.TYPE, "id");
        properties[0] = property;
        TEXT_PROPERTY = property = new Property(recentTextEntityInfo, 1, 2, String.class, "text");
        properties[1] = property;
        DATE_PROPERTY = property = new Property(recentTextEntityInfo, 2, 3, Date.class, "date");
        properties[2] = property;
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_RecentText";
    }

    @Override
    public final IdGetter<Note_RecentText> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_RecentText>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_RecentText> getEntityClass() {
        return Note_RecentText.class;
    }

    @Override
    public final CursorFactory<Note_RecentText> getCursorFactory() {
        return CURSOR_FACTORY;
    }


    public static final class RecentTextCreator implements IdGetter<Note_RecentText> {
        @Override
        public final long getId(Note_RecentText entity) {
            // Reads the public field directly, so a null argument throws NullPointerException.
            return entity.id;
        }
    }
}
