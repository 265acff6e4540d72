/*
 * Builds the asset or hosted addresses for one frame image from its sourceType, path, thumbPath,
 * folder and remote flag. The constructors fix sourceType: 0 for asset files, 1 for a resource id,
 * 2 for path pairs, 3 for folder images and 4 for style and position. For sourceType 0 each getter
 * returns an android_asset address. Otherwise the high-res and thumb getters pick a flat layout
 * when remote is set and a folder layout with a .highres step when it is not. The static baseUrl
 * is shared by all instances and, being static, is not serialized.
 */
package app.frame2;

import app.util.ThumbnailSource;

import java.io.Serializable;

public final class FrameImage implements Serializable
{
    public String folder;
    public int posId;
    public String path;
    public int resId;
    public int sourceType;
    public int styleId;
    public String thumbPath;
    /**
     * With a non-asset sourceType, the high-res and thumb addresses use the flat layout and drop
     * every slash, so path a/b.png becomes ab.png.
     */
    public boolean remote;
    /**
     * Where the remote images are read from instead of the hosts named below; null keeps those.
     */
    public static String baseUrl;

    /**
     * Every non-asset address prefix passes through here, so setting baseUrl redirects all of them
     * at once.
     */
    static String base(String own)
    {
        return baseUrl != null ? baseUrl : own;
    }

    /**
     * Folder layout example: with folder F, path /Thumb/a.png gives the prefix, then F, then
     * /Thumb/.highres/a.png, and path /a.png gives F/.highres/a.png. Stripping .highres/ first
     * keeps a path that is already high-res from gaining the step twice.
     */
    public String getHighResUrl()
    {
        int i = this.sourceType;
        String str = "";
        if (i == 0)
        {
            return new StringBuilder("file:///android_asset/").append(this.path).toString();
        }
        if (this.remote)
        {
            str = new StringBuilder(base("https://hosting.photobucket.com/images/y445/frameuser/")).append(this.path.replace("/", "")).toString();
        }
        else
        {
            if (this.path.contains("Thumb"))
            {
                str = this.path.replace(".highres/", "").replace("/Thumb/", "/Thumb/.highres/");
            }
            else
            {
                str = new StringBuilder("/.highres").append(this.path).toString();
            }
            str = new StringBuilder(base("https://hosting.photobucket.com/albums/y445/frameuser/")).append(this.folder).append(str).toString();
        }
        return str;
    }

    /**
     * Ignores remote and undoes the high-res form, so path /.highres/a~original.png becomes /a.png
     * after the folder.
     */
    public String getOriginalUrl()
    {
        StringBuilder sb;
        if (this.sourceType == 0)
        {
            sb = new StringBuilder("file:///android_asset/");
            sb.append(this.path);
        }
        else
        {
            sb = new StringBuilder(base("http://frames.example/Frames/"));
            sb.append(this.folder);
            sb.append(this.path.replace("~original", "").replace(".highres/", ""));
        }
        return sb.toString();
    }

    /**
     * Applies the same layouts as getHighResUrl, but to thumbPath. Asset frames fall back to path
     * when thumbPath is null, while the other kinds need thumbPath set.
     */
    public String getThumbUrl()
    {
        if (this.sourceType == 0)
        {
            StringBuilder sb1;
            if (this.thumbPath != null)
            {
                sb1 = new StringBuilder("file:///android_asset/");
                sb1.append(this.thumbPath);
                return sb1.toString();
            }
            sb1 = new StringBuilder("file:///android_asset/");
            sb1.append(this.path);
            return sb1.toString();
        }
        if (this.remote)
        {
            StringBuilder sb1 = new StringBuilder(base("https://hosting.photobucket.com/images/y445/frameuser/"));
            sb1.append(this.thumbPath.replace("/", ""));
            return sb1.toString();
        }
        String str;

        if (this.thumbPath.contains("Thumb"))
        {
            str = this.thumbPath.replace(".highres/", "").replace("/Thumb/", "/Thumb/.highres/");
        }
        else
        {
            str = new StringBuilder("/.highres").append(this.thumbPath).toString();
        }
        StringBuilder sb1 = new StringBuilder(base("https://hosting.photobucket.com/albums/y445/frameuser/"));
        sb1.append(this.folder);
        sb1.append(str);
        return sb1.toString();
    }

    /**
     * Resource frame with sourceType 1; the paths and the folder stay null.
     */
    public FrameImage(int resId)
    {
        this.styleId = 0;
        this.remote = false;
        this.resId = resId;
        this.sourceType = 1;
    }

    /**
     * sourceType 4, keyed by style, resource and position.
     */
    public FrameImage(int styleId, int resId, int posId)
    {
        this.remote = false;
        this.posId = posId;
        this.styleId = styleId;
        this.resId = resId;
        this.sourceType = 4;
    }

    public FrameImage(int sourceType, String thumb, String path)
    {
        this.styleId = 0;
        this.resId = 0;
        this.remote = false;
        this.thumbPath = thumb;
        this.path = path;
        this.sourceType = sourceType;
    }

    /**
     * Asset frame, so the thumb and full addresses name the same file.
     */
    public FrameImage(String thumb)
    {
        this.styleId = 0;
        this.resId = 0;
        this.remote = false;
        this.thumbPath = thumb;
        this.path = thumb;
        this.sourceType = 0;
    }

    public FrameImage(String thumb, String folder)
    {
        this.styleId = 0;
        this.resId = 0;
        this.remote = false;
        this.thumbPath = thumb;
        this.path = thumb;
        this.folder = folder;
        this.sourceType = 3;
    }

    /**
     * Folder frame like the two-string constructor, but remote, so its addresses use the flat
     * layout.
     */
    public FrameImage(String thumb, String folder, int i)
    {
        this.styleId = 0;
        this.resId = 0;
        this.thumbPath = thumb;
        this.path = thumb;
        this.folder = folder;
        this.sourceType = 3;
        this.remote = true;
    }

    /**
     * A ThumbnailSource argument selects this overload, which gives a remote frame in folder
     * OverlayN with sourceType 2.
     */
    public FrameImage(String thumb, String path, ThumbnailSource source)
    {
        this.styleId = 0;
        this.resId = 0;
        this.thumbPath = thumb;
        this.path = path;
        this.folder = "OverlayN";
        this.sourceType = 2;
        this.remote = true;
    }

    /**
     * Sets the same fields as the ThumbnailSource form except that remote stays false, so
     * addresses use OverlayN in the folder layout.
     */
    public FrameImage(String thumb, String path, Object source)
    {
        this.styleId = 0;
        this.resId = 0;
        this.remote = false;
        this.thumbPath = thumb;
        this.path = path;
        folder = "OverlayN";
        sourceType = 2;
    }

    /**
     * sourceType 2 with the caller's folder, using the local layout.
     */
    public FrameImage(String thumb, String path, String folder)
    {
        this.styleId = 0;
        this.resId = 0;
        this.remote = false;
        this.thumbPath = thumb;
        this.path = path;
        this.folder = folder;
        this.sourceType = 2;
    }
}
