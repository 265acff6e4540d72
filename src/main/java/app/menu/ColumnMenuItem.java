package app.menu;

/**
 * One entry of a ColumnMenu. A sticky entry leaves the menu open after a tap, so it can be
 * applied again.
 */
public final class ColumnMenuItem {
    public final int id;
    public final int iconRes;
    public final String title;
    /**
     * Not final and false unless set, so a caller can make an entry sticky after constructing it.
     */
    public boolean sticky;

    public ColumnMenuItem(int id, int iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }
}
