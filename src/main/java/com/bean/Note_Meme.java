/*
 * ObjectBox entity for a meme referenced by its full URL, with a folder name, favourite, deleted
 * and new flags and an optional date. urlFull is fixed at construction and read by
 * Note_MemeCursor, while the other fields are public and can be changed before storing.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Meme {
    public long id;
    /**
     * Default folder unless the folder constructor overrides it.
     */
    public String folder = "MemeFrames";
    public boolean isFavoris = false;
    public boolean isDeleted = false;
    private final String urlFull;
    public boolean isNew;
    public Date date;

    public Note_Meme() {
        // The no-argument constructor leaves isNew false and date null.
        this.urlFull = "";
    }

    public Note_Meme(String urlFull) {
        this.urlFull = urlFull;
        this.isNew = false;
    }

    public Note_Meme(String urlFull, boolean isNew) {
        this.urlFull = urlFull;
        this.isNew = isNew;
    }
    /**
     * Stores the meme under the given folder.
     */
    public Note_Meme(String urlFull, String folder) {
        this.urlFull = urlFull;
        this.folder = folder;
        this.isNew = false;
    }

    public final String getUrlFull() {
        return this.urlFull;
    }
}
