/*
 * Passes a directory, file and file name straight to the file source base, adding no behavior.
 */
package unnamed;

import java.io.File;

public final class FileAssetSource extends FileSource {
    
    public FileAssetSource(File directory, File file, String filename) {
        super(directory, file, filename);
    }
}
