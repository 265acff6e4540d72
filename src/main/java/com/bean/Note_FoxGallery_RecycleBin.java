/*
 * ObjectBox entity for a deleted photo kept in a recycle bin, with the same identity, path,
 * folder, date and size fields as a favourite plus the time of deletion. Every field except id is
 * final, so values are fixed at construction; Note_FoxGallery_RecycleBinCursor reads the getters
 * to store the entry and writes the key back into id.
 */
package com.bean;

import io.objectbox.annotation.Entity;

@Entity
public class Note_FoxGallery_RecycleBin {
    /**
     * Zero until put stores the entry and assigns its key.
     */
    public long id;
    private final String ID_Photo;
    private final String filename;
    private final String sdcardPath;
    private final String idFolder;
    private final long date;
    private final int width;
    private final int height;
    private final int orientation;
    private final long deleteDate;

    /**
     * Fills placeholder strings equal to the field names and zero numbers.
     */
    public Note_FoxGallery_RecycleBin() {
        this.ID_Photo = "ID_Photo";
        this.filename = "filename";
        this.sdcardPath = "sdcardPath";
        this.idFolder = "idFolder";
        this.date = 0L;
        this.width = 0;
        this.height = 0;
        this.orientation = 0;
        this.deleteDate = 0L;
    }

    /**
     * deleteDate comes before the dimensions in the argument list, which differs from the field
     * order, so callers must match this order.
     */
    public Note_FoxGallery_RecycleBin(String ID_Photo, String filename, String sdcardPath, String idFolder, long date, long deleteDate, int width, int height, int orientation) {
        this.ID_Photo = ID_Photo;
        this.filename = filename;
        this.sdcardPath = sdcardPath;
        this.idFolder = idFolder;
        this.date = date;
        this.deleteDate = deleteDate;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public final long getDate() {
        return this.date;
    }

    public final long getDeleteDate() {
        return this.deleteDate;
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
