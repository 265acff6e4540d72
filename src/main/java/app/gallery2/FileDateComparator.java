/*
 * Orders gallery file names newest first. Each name is joined to the save folder, which is looked
 * up through the task's activity. Both files' last-modified times are then read and compared in
 * reverse order.
 */
package app.gallery2;

import app.config.AppConfig;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

/**
 * Comparator that sorts gallery file names by their last-modified date,
 * most recent first.
 */
public final class FileDateComparator implements Comparator {

    public final GalleryLoader.LoadGalleryTask task;

    public FileDateComparator(GalleryLoader.LoadGalleryTask task) {
        this.task = task;
    }

    @Override
    public final int compare(Object first, Object second) {
        String fileNameA = (String) first;
        String fileNameB = (String) second;
        String imagePathA = AppConfig.getSaveFolder(this.task.activity) + "/" + fileNameA;
        String imagePathB = AppConfig.getSaveFolder(this.task.activity) + "/" + fileNameB;
        int comparisonResult = 0;

        try {
            File photoA = new File(imagePathA);
            Date dateA = new Date(photoA.lastModified());

            File photoB = new File(imagePathB);
            Date dateB = new Date(photoB.lastModified());

            // Comparing B to A gives descending order: with A at 1000 ms and B at 2000 ms the
            // result is 1, so A sorts after B. A missing file reports 0 and sorts last, and any
            // exception leaves the pair equal.
            comparisonResult = dateB.compareTo(dateA);
        } catch (Exception e) {

        }

        return comparisonResult;
    }
}
