package oblanex;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filenames filter for APK files.
 */
public final class ApkFilenameFilter implements FilenameFilter {
    public final String prefix;

    /**
     * Builds an APK filename filter for the given module.
     *
     * @param moduleName the name of the module to filter for.
     */
    public ApkFilenameFilter(String moduleName) {
        this.prefix = moduleName;
    }

    @Override
    public boolean accept(File dir, String filename) {
        // The "-" separator keeps module "a" from matching files of module "ab"; a null module
        // becomes the prefix "null-".
        return filename.startsWith(String.valueOf(prefix).concat("-")) && filename.endsWith(".apk");
    }
}
