/*
 * Registers the Note_Meme entity with ObjectBox: a singleton holding seven property descriptors, a
 * cursor factory and an ID getter, all built once at class load. The three flags are stored as
 * primitive booleans. The date is a java.util.Date, so unlike the primitive columns it can be
 * null.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class MemeEntityInfo implements EntityInfo<Note_Meme> {
    public static final Note_MemeCursor.MemeCursorFactory CURSOR_FACTORY = new Note_MemeCursor.MemeCursorFactory();
    public static final MemeEntityInfo INSTANCE;
    public static final Property<Note_Meme>[] PROPERTIES;
    /**
     * Assigned after the static block finishes, so that block cannot use CREATOR.
     */
    public static final MemeCreator CREATOR = new MemeCreator();

    static {
        MemeEntityInfo memeEntityInfo = new MemeEntityInfo();
        // The ordinals follow the array order but the IDs do not at the end: date is ordinal 5
        // with ID 7, and isNew is ordinal 6 with ID 6.
        Property[] properties = new Property[7];
        INSTANCE = memeEntityInfo;
        Class longType = Long.TYPE;
        properties[0] = new Property(memeEntityInfo, 0, 1, longType, "id");
        properties[1] = new Property(memeEntityInfo, 1, 2, String.class, "urlFull");
        properties[2] = new Property(memeEntityInfo, 2, 3, String.class, "folder");
        // One Class reference is shared by the three boolean flags, isFavoris, isDeleted and
        // isNew.
        Class booleanType = Boolean.TYPE;
        properties[3] = new Property(memeEntityInfo, 3, 4, booleanType, "isFavoris");
        properties[4] = new Property(memeEntityInfo, 4, 5, booleanType, "isDeleted");
        properties[5] = new Property(memeEntityInfo, 5, 7, Date.class, "date");
        properties[6] = new Property(memeEntityInfo, 6, 6, booleanType, "isNew");
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_Meme";
    }

    @Override
    public final IdGetter<Note_Meme> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_Meme>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_Meme> getEntityClass() {
        return Note_Meme.class;
    }

    @Override
    public final CursorFactory<Note_Meme> getCursorFactory() {
        return CURSOR_FACTORY;
    }


    public static final class MemeCreator implements IdGetter<Note_Meme> {
        @Override
        public final long getId(Note_Meme entity) {
            // Reads the public field directly, so a null entity throws NullPointerException.
            return entity.id;
        }
    }
}
