/*
 * Reads or writes a whole file as UTF-8 text in one call through java.nio.file.Files.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A whole text file read or written as UTF-8. */
public final class FileText {
    private FileText() {
    }

    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void write(File file, String text) throws IOException {
        // Called with no options, Files.write creates the file or truncates an existing one before
        // writing.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
