/*
 * Registers the Note_FoxGallery_RecycleBin entity with ObjectBox, using the same shape as the
 * favorite entity's info class. One static instance carries a cursor factory, an ID getter and ten
 * property descriptors. The static block fills these once, and every getter returns the shared
 * objects. Property IDs are numbered per entity: ID_Photo here has ID 5, while the favorite entity
 * gives its own ID_Photo ID 10, so the two numberings are independent.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FoxGalleryRecycleBinEntityInfo implements EntityInfo<Note_FoxGallery_RecycleBin> {
    public static final Note_FoxGallery_RecycleBinCursor.RecycleBinCursorFactory CURSOR_FACTORY = new Note_FoxGallery_RecycleBinCursor.RecycleBinCursorFactory();
    public static final FoxGalleryRecycleBinEntityInfo INSTANCE;
    public static final Property<Note_FoxGallery_RecycleBin>[] PROPERTIES;
    /**
     * The static block runs before this assignment, so CREATOR is still null inside that block.
     */
    public static final FoxGalleryRecycleBinCreator CREATOR = new FoxGalleryRecycleBinCreator();

    static {
        FoxGalleryRecycleBinEntityInfo foxGalleryRecycleBinEntityInfo = new FoxGalleryRecycleBinEntityInfo();

        // The second number is the ordinal, which matches the array index. The third is the stored
        // property ID. The first six IDs run 1 to 6 in order, but deleteDate at index 6 has ID 10,
        // and width, height and orientation take IDs 7 to 9.
        Property[] properties = new Property[10];
        INSTANCE = foxGalleryRecycleBinEntityInfo;
        Class longType = Long.TYPE;
        properties[0] = new Property(foxGalleryRecycleBinEntityInfo, 0, 1, longType, "id");
        properties[1] = new Property(foxGalleryRecycleBinEntityInfo, 1, 2, String.class, "sdcardPath");
        properties[2] = new Property(foxGalleryRecycleBinEntityInfo, 2, 3, String.class, "idFolder");
        properties[3] = new Property(foxGalleryRecycleBinEntityInfo, 3, 4, String.class, "filename");
        properties[4] = new Property(foxGalleryRecycleBinEntityInfo, 4, 5, String.class, "ID_Photo");
        properties[5] = new Property(foxGalleryRecycleBinEntityInfo, 5, 6, longType, "date");
        // deleteDate is a primitive long, so it can never be null, and a missing value reads as 0.
        properties[6] = new Property(foxGalleryRecycleBinEntityInfo, 6, 10, longType, "deleteDate");
        Class intType = Integer.TYPE;
        properties[7] = new Property(foxGalleryRecycleBinEntityInfo, 7, 7, intType, "width");
        properties[8] = new Property(foxGalleryRecycleBinEntityInfo, 8, 8, intType, "height");
        properties[9] = new Property(foxGalleryRecycleBinEntityInfo, 9, 9, intType, "orientation");
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_FoxGallery_RecycleBin";
    }

    @Override
    public final IdGetter<Note_FoxGallery_RecycleBin> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_FoxGallery_RecycleBin>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_FoxGallery_RecycleBin> getEntityClass() {
        return Note_FoxGallery_RecycleBin.class;
    }

    @Override
    public final CursorFactory<Note_FoxGallery_RecycleBin> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    public static final class FoxGalleryRecycleBinCreator implements IdGetter<Note_FoxGallery_RecycleBin> {
        @Override
        public final long getId(Note_FoxGallery_RecycleBin entity) {
            // Returns the raw long, with 0 for an entity whose id field was never set.
            return entity.id;
        }
    }
}
