package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/** DataStore's file write scope: the store's file and the writer that puts a value into it (FileWriteTask). */
public final class FileTarget {
    public final File file;
    public final Writer writer;

    public FileTarget(File file, Writer writer) {
        this.file = file;
        this.writer = writer;
    }

    /** Writes one value to the stream (the store's serializer, blocking). */
    public interface Writer {
        void write(Object value, OutputStream out) throws IOException;
    }
}
