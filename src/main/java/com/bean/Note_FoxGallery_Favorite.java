/*
 * ObjectBox entity for a favourite photo: its id string, file name, storage path, folder id, date,
 * dimensions, orientation and the time it was added. Values are set through the nine-argument
 * constructor and read through getters; Note_FoxGallery_FavoriteCursor reads those getters to
 * persist the row and writes the stored key back into id.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_FoxGallery_Favorite {
    /**
     * Zero until the cursor's put stores the entity and assigns its key.
     */
    public long id;
    /**
     * The defaults equal the field names and remain as placeholders after the no-argument
     * constructor.
     */
    private String ID_Photo = "ID_Photo";
    private String filename = "filename";
    private String sdcardPath = "sdcardPath";
    private String idFolder = "idFolder";
    private long date = 0;
    private int width = 0;
    private int height = 0;
    private int orientation = 0;
    /**
     * Final and set only by the constructors; the no-argument constructor leaves it at 0.
     */
    private final long addDate;

    public Note_FoxGallery_Favorite() {
        this.addDate = 0L;
    }

    public Note_FoxGallery_Favorite(String ID_Photo, String filename, String sdcardPath, String idFolder, long date, long addDate, int width, int height, int orientation) {
        this.ID_Photo = ID_Photo;
        this.filename = filename;
        this.sdcardPath = sdcardPath;
        this.idFolder = idFolder;
        this.date = date;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.addDate = addDate;
    }

    public final long getAddDate() {
        return this.addDate;
    }

    public final long getDate() {
        return this.date;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getIdPhoto() {
        return this.ID_Photo;
    }

    public final String getIdFolder() {
        return this.idFolder;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final String getSdcardPath() {
        return this.sdcardPath;
    }

    public final int getWidth() {
        return this.width;
    }
}
