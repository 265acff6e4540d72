/*
 * Registers the Note_FoxGallery_Favorite entity with ObjectBox through one shared instance that
 * reports its name, class, ten property descriptors, cursor factory and ID getter. The static
 * block builds PROPERTIES once, when the class loads. Every getter then returns those same shared
 * objects instead of creating new ones. The store reads each entity's ID through CREATOR, which
 * returns the public id field directly.
 */
package com.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FoxGalleryFavoriteEntityInfo implements EntityInfo<Note_FoxGallery_Favorite> {
    public static final Note_FoxGallery_FavoriteCursor.FavoriteCursorFactory CURSOR_FACTORY = new Note_FoxGallery_FavoriteCursor.FavoriteCursorFactory();
    public static final FoxGalleryFavoriteEntityInfo INSTANCE;
    public static final Property<Note_FoxGallery_Favorite>[] PROPERTIES;
    /**
     * This initializer runs after the static block, because Java runs static initializers in
     * textual order, so code inside that block must not touch CREATOR while it is still null.
     */
    public static final FoxGalleryFavoriteCreator CREATOR = new FoxGalleryFavoriteCreator();

    static {
        FoxGalleryFavoriteEntityInfo foxGalleryFavoriteEntityInfo = new FoxGalleryFavoriteEntityInfo();

        // Each Property gets this info object, its ordinal (the array index) and its property ID
        // in the stored model. The two numbers need not agree: ID_Photo sits at index 1 with ID
        // 10, and addDate at index 6 has ID 12. Never derive one from the other.
        Property[] properties = new Property[10];
        INSTANCE = foxGalleryFavoriteEntityInfo;
        Class longType = Long.TYPE;
        // The ID is a primitive long, matching the long that FoxGalleryFavoriteCreator.getId
        // returns.
        properties[0] = new Property(foxGalleryFavoriteEntityInfo, 0, 1, longType, "id");
        properties[1] = new Property(foxGalleryFavoriteEntityInfo, 1, 10, String.class, "ID_Photo");
        properties[2] = new Property(foxGalleryFavoriteEntityInfo, 2, 3, String.class, "sdcardPath");
        properties[3] = new Property(foxGalleryFavoriteEntityInfo, 3, 11, String.class, "idFolder");
        properties[4] = new Property(foxGalleryFavoriteEntityInfo, 4, 5, String.class, "filename");
        properties[5] = new Property(foxGalleryFavoriteEntityInfo, 5, 6, longType, "date");
        properties[6] = new Property(foxGalleryFavoriteEntityInfo, 6, 12, longType, "addDate");
        Class intType = Integer.TYPE;
        properties[7] = new Property(foxGalleryFavoriteEntityInfo, 7, 7, intType, "width");
        properties[8] = new Property(foxGalleryFavoriteEntityInfo, 8, 8, intType, "height");
        properties[9] = new Property(foxGalleryFavoriteEntityInfo, 9, 9, intType, "orientation");
        PROPERTIES = properties;
    }

    @Override
    public final String getEntityName() {
        return "Note_FoxGallery_Favorite";
    }

    @Override
    public final IdGetter<Note_FoxGallery_Favorite> getIdGetter() {
        return CREATOR;
    }

    @Override
    public final Property<Note_FoxGallery_Favorite>[] getAllProperties() {
        return PROPERTIES;
    }

    @Override
    public final Class<Note_FoxGallery_Favorite> getEntityClass() {
        return Note_FoxGallery_Favorite.class;
    }

    @Override
    public final CursorFactory<Note_FoxGallery_Favorite> getCursorFactory() {
        return CURSOR_FACTORY;
    }


    public static final class FoxGalleryFavoriteCreator implements IdGetter<Note_FoxGallery_Favorite> {
        @Override
        public final long getId(Note_FoxGallery_Favorite entity) {
            // The entity is dereferenced without a null check, so a null argument throws
            // NullPointerException.
            return entity.id;
        }
    }
}
