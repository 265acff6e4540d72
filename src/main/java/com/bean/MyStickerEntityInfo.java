/*
 * Registers the two-property Note_MySticker entity with ObjectBox, holding a long id and a String
 * text. A single static instance returns a cursor factory, the shared property array and an ID
 * getter that reads the entity's id field.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MyStickerEntityInfo implements EntityInfo<Note_MySticker> {
    public static final Note_MyStickerCursor.MyStickerCursorFactory CURSOR_FACTORY = new Note_MyStickerCursor.MyStickerCursorFactory();
    public static final MyStickerEntityInfo INSTANCE;
    public static final Property<Note_MySticker>[] PROPERTIES;
    /**
     * Initialized after the static block in textual order, so it is still null while that block
     * runs.
     */
    public static final MyStickerCreator CREATOR = new MyStickerCreator();

    static {
        MyStickerEntityInfo myStickerEntityInfo = new MyStickerEntityInfo();
        // Only here do the ordinals and property IDs line up exactly: id is ordinal 0 with ID 1,
        // and text is ordinal 1 with ID 2.
        Property[] properties = new Property[2];
        INSTANCE = myStickerEntityInfo;
        // One local variable is reused for each descriptor. The array slot holds the reference, so
        // reassigning the local leaves the earlier entries unchanged.
        Property property = new Property(myStickerEntityInfo, 0, 1, Long.TYPE, "id");
        properties[0] = property;
        property = new Property(myStickerEntityInfo, 1, 2, String.class, "text");
        properties[1] = property;
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_MySticker";
    }

    @Override
    public final IdGetter<Note_MySticker> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_MySticker>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_MySticker> getEntityClass() {
        return Note_MySticker.class;
    }

    @Override
    public final CursorFactory<Note_MySticker> getCursorFactory() {
        return CURSOR_FACTORY;
    }


    public static final class MyStickerCreator implements IdGetter<Note_MySticker> {
        @Override
        public final long getId(Note_MySticker entity) {
            // The entity is dereferenced without a check, so a null argument throws
            // NullPointerException.
            return entity.id;
        }
    }
}
