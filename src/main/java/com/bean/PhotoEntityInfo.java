/*
 * Registers the Note_Photo entity with ObjectBox. It holds a singleton with fifteen property
 * descriptors, the cursor factory from Note_PhotoCursor and an ID getter, all built once at class
 * load. Four of the descriptors are also kept in named static fields, so callers can refer to the
 * folder, group, date and favorite columns without indexing PROPERTIES. The property IDs set here
 * are the same numbers Note_PhotoCursor hard-codes, so the two classes must change together.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class PhotoEntityInfo implements EntityInfo<Note_Photo> {
    public static final Note_PhotoCursor.PhotoCursorFactory CURSOR_FACTORY = new Note_PhotoCursor.PhotoCursorFactory();
    public static final PhotoEntityInfo INSTANCE;
    public static final Property<Note_Photo>[] PROPERTIES;
    /**
     * These are the same Property objects stored in PROPERTIES, assigned inside the static block
     * as each descriptor is created.
     */
    public static final Property<Note_Photo> FOLDER_PROPERTY, GROUP_PROPERTY,  DATE_PROPERTY,IS_FAVORIS_PROPERTY;
    /**
     * Runs after the static block because of textual order, so that block must not use CREATOR.
     */
    public static final PhotoCreator CREATOR = new PhotoCreator();

    static {
        PhotoEntityInfo photoEntityInfo = new PhotoEntityInfo();

        // The ordinal follows the array index, but the property IDs jump. id2 is ordinal 1 with ID
        // 14, and rateRatio is ordinal 14 with ID 15.
        Property[] properties = new Property[15];
        INSTANCE = photoEntityInfo;
        Class longType = Long.TYPE;
        Property property = new Property(photoEntityInfo, 0, 1, longType, "id");
        properties[0] = property;
        property = new Property(photoEntityInfo, 1, 14, Integer.TYPE, "id2");
        properties[1] = property;
        property = new Property(photoEntityInfo, 2, 2, String.class, "urlThuml");
        properties[2] = property;
        property = new Property(photoEntityInfo, 3, 3, String.class, "urlFull");
        properties[3] = property;
        property = new Property(photoEntityInfo, 4, 4, Integer.TYPE, "resThuml");
        properties[4] = property;
        property = new Property(photoEntityInfo, 5, 5, Integer.TYPE, "resFull");
        properties[5] = property;
        property = new Property(photoEntityInfo, 6, 6, Integer.TYPE, "color");
        properties[6] = property;
        FOLDER_PROPERTY = property = new Property(photoEntityInfo, 7, 7, String.class, "folder");
        properties[7] = property;
        IS_FAVORIS_PROPERTY = property = new Property(photoEntityInfo, 8, 8, Boolean.TYPE, "isFavoris");
        properties[8] = property;
        property = new Property(photoEntityInfo, 9, 9, Boolean.TYPE, "isDeleted");
        properties[9] = property;
        DATE_PROPERTY = property = new Property(photoEntityInfo, 10, 10, Date.class, "date");
        properties[10] = property;
        property = new Property(photoEntityInfo, 11, 11, Integer.TYPE, "type");
        properties[11] = property;
        // isNew and group swap their IDs relative to their order: isNew is ordinal 12 with ID 13,
        // and group is ordinal 13 with ID 12. Note_PhotoCursor uses these same numbers in IS_NEW
        // and GROUP.
        property = new Property(photoEntityInfo, 12, 13, Boolean.TYPE, "isNew");
        properties[12] = property;
        GROUP_PROPERTY = property = new Property(photoEntityInfo, 13, 12, String.class, "group");
        properties[13] = property;
        // rateRatio is a primitive float, which Note_PhotoCursor writes through the float slot of
        // its middle collect call.
        properties[14] = new Property(photoEntityInfo, 14, 15, Float.TYPE, "rateRatio");
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_Photo";
    }

    @Override
    public final IdGetter<Note_Photo> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_Photo>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_Photo> getEntityClass() {
        return Note_Photo.class;
    }

    @Override
    public final CursorFactory<Note_Photo> getCursorFactory() {
        return CURSOR_FACTORY;
    }


    public static final class PhotoCreator implements IdGetter<Note_Photo> {
        @Override
        public final long getId(Note_Photo entity) {
            // Returns the raw long, so a null entity throws NullPointerException.
            return entity.id;
        }
    }
}
