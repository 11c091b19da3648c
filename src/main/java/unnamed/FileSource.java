package unnamed;

import java.io.File;

/** A file to read: the directory it lives in, the file and the name it was asked for by. */
public class FileSource {
    public final File directory;
    public final File file;
    public final String filename;

    public FileSource(File directory, File file, String filename) {
        this.directory = directory;
        this.file = file;
        this.filename = filename;
    }
}
