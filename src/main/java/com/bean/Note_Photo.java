/*
 * Holds one image record that ObjectBox stores, plus helpers that turn its stored paths into
 * loadable image URLs. Each constructor fills a different subset of fields and picks a type code,
 * and the URL getters branch on that code. Type 0 resolves to a file under the Android asset
 * folder. Any other type resolves to a remote URL built from folder, urlThuml or urlFull. Fields
 * that a constructor leaves unset stay null or 0, and the URL getters call replace on some of
 * them, so the constructor chosen decides which getters are usable.
 */
package com.bean;

import io.objectbox.annotation.Entity;

import java.util.Date;

@Entity
public class Note_Photo {
    public long id;
    /**
     * A secondary integer kept separate from the store-managed id. Only the nine-argument
     * constructor sets it, and it is persisted as property ID 14.
     */
    public int id2 =0;
    /**
     * Final, so it can only be set in a constructor. Every constructor assigns it, and the
     * no-argument one uses an empty string.
     */
    private final String group;
    private String urlThuml;
    private String urlFull;
    private String folder;
    private int resThuml=0;
    private int resFull=0;
    private int color;
    // 0 = bundled asset, other values are loaded from remote hosts
    public int type=3;
    public boolean isFavoris = false;
    public boolean isDeleted = false;
    public boolean isNew = false;
    /**
     * Only the nine-argument constructor sets this. Otherwise it stays 0.
     */
    public float rateRatio = 0;


    public Date date;


    /**
     * The thumbnail path doubles as the full path, so both URL kinds point at the same file.
     */
    public Note_Photo(String group, String thuml, String folder) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = thuml;
        this.folder = folder;
        type=3;
    }

    /**
     * Type 0: both URL getters then resolve this single path inside the asset folder.
     */
    public Note_Photo(String group, String url) {
        this.group = group;
        this.urlThuml = url;
        this.urlFull=url;
        type=0;
    }
    /**
     * Only resFull is set, and both URL fields stay null, so the non-zero branches of the URL
     * getters would throw on this object.
     */
    public Note_Photo(String group,int url) {
        this.group = group;
        this.resFull=url;
        type=1;
    }
    /**
     * Resource-based record with type 4. It carries a color and two resource IDs, but no URL
     * strings.
     */
    public Note_Photo(String group,int thuml, int full,int color) {
        this.group = group;
        this.color = color;
        this.resThuml = thuml;
        this.resFull=full;
        type=4;
    }

    public Note_Photo(String group, String thuml,String full, int type) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.type=type;
    }

    public Note_Photo(String group, String thuml, String full, String folder, int type,boolean isNew) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.folder=folder;
        this.type=type;
        this.isNew=isNew;
    }

    public Note_Photo(String group, String thuml, String full, String folder, int resFull, int type, boolean isNew) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.folder=folder;
        this.type=type;
        this.isNew=isNew;
        this.resFull = resFull;
    }

    /**
     * The only constructor that fixes type 2. The overload that takes an int type lets the caller
     * choose instead.
     */
    public Note_Photo(String group, String thuml,String full, String folder) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.folder=folder;
        type=2;
    }

    public Note_Photo(String group, String thuml,String full, String folder, int type) {
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.folder=folder;
        this.type=type;
    }

    /**
     * Leaves urlThuml null. type keeps its field initializer of 3, so this object takes the remote
     * branch of every URL getter.
     */
    public Note_Photo() {
        this.group = "";
        this.urlFull = "";
        this.folder = "";
    }

    /**
     * Always marks the record as new, so the URL getters take the flat-filename branch for it.
     */
    public Note_Photo(int id2, String group, String thuml, String full, String folder, int resFull, int type,Date date,float rate) {
        this.id2 = id2;
        this.group = group;
        this.urlThuml = thuml;
        this.urlFull = full;
        this.folder=folder;
        this.type=type;
        this.isNew=true;
        this.resFull = resFull;
        this.date=date;
        this.rateRatio = rate;
    }

    /**
     * For type 0, returns the asset-folder path plus urlFull. When isNew is set, every slash is
     * removed from urlFull, so "/a/b.jpg" becomes "ab.jpg" under the images path. Otherwise the
     * URL is the albums path, then folder, then "/.highres", then urlFull unchanged.
     */
    public final String getPhotobucketFullUrl(){
        StringBuilder stringBuilder = new StringBuilder();
        if (type == 0) {
            stringBuilder.append("file:///android_asset/");
            stringBuilder.append(this.urlFull);
        } else {
            if (this.isNew) {
                stringBuilder.append("https://hosting.photobucket.com/images/y445/demouser/");
                stringBuilder.append(this.urlFull.replace("/", ""));
            } else {
                stringBuilder.append("https://hosting.photobucket.com/albums/y445/demouser/");
                stringBuilder.append(this.folder);
                stringBuilder.append("/.highres");
                stringBuilder.append(this.urlFull);
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Only type 0 skips the remote branch. For every other type, urlThuml must be non-null,
     * because replace is called on it. The remote form strips "~original" and ".highres/" from the
     * thumbnail path, then appends the result after folder.
     */
    public final String getFramesThumbUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        if (type == 0) {
            stringBuilder.append("file:///android_asset/");
            stringBuilder.append(this.urlFull);
        } else {
            stringBuilder.append("http://frames.example/Frames/");
            stringBuilder.append(this.folder);
            stringBuilder.append(this.urlThuml.replace("~original", "").replace(".highres/", ""));
        }
        return stringBuilder.toString();
    }

    /**
     * For type 0, falls back to urlFull when urlThuml is null. Remote records with isNew set lose
     * all slashes from urlThuml. Older remote records first drop ".highres/", then insert it after
     * "/Thumb/". For example, "x/Thumb/.highres/p.jpg" becomes "x/Thumb/.highres/p.jpg" again, and
     * "x/Thumb/p.jpg" becomes "x/Thumb/.highres/p.jpg".
     */
    public final String getThumbImageUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        if (type == 0) {
            if (this.urlThuml != null) {
                stringBuilder.append("file:///android_asset/");
                stringBuilder.append(this.urlThuml);
            } else {
                stringBuilder.append("file:///android_asset/");
                stringBuilder.append(this.urlFull);
            }
        } else {
            if (this.isNew) {
                stringBuilder.append("https://hosting.photobucket.com/images/y445/demouser/");
                stringBuilder.append(this.urlThuml.replace("/", ""));
            } else {
                stringBuilder.append("https://hosting.photobucket.com/albums/y445/demouser/");
                stringBuilder.append(this.folder);
                stringBuilder.append(this.urlThuml.replace(".highres/", "").replace("/Thumb/", "/Thumb/.highres/"));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Uses the same host and folder prefix as getFramesThumbUrl, but cleans urlFull instead of
     * urlThuml, removing "~original" and ".highres/". Non-zero types need a non-null urlFull.
     */
    public final String getFullImageUrl() {
        StringBuilder localStringBuilder = new StringBuilder();
        String str2;
        if (this.type == 0) {
            localStringBuilder.append("file:///android_asset/");
            str2  = this.urlFull;
        } else {
            localStringBuilder.append("http://frames.example/Frames/");
            localStringBuilder.append(this.folder);
            str2 = this.urlFull.replace("~original", "").replace(".highres/", "");
        }
        localStringBuilder.append(str2);
        return localStringBuilder.toString();
    }
    public final String getGroup() {      return group;  }
    public final String getUrlThuml() {      return urlThuml;    }
    public final String getUrlFull() {    return urlFull;    }
    public final int getColor() { return color;    }
    public final int getResThuml() {    return resThuml;  }
    public final int getResFull() {   return resFull;  }
    public final String getFolder() {  return folder;  }

}
