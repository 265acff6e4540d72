package app.frame2;

/**
 * A photo folder of the picker: its bucket id, its name, the path of its cover photo and how many
 * photos it holds.
 */
public final class FolderItem {
    public final String id;
    public final String title;
    public final String path;
    /**
     * Only count can change after construction; id, title and path are fixed.
     */
    public int count;

    public FolderItem(String id, String title, String path, int count) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.count = count;
    }
}
