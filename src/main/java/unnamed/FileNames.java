package unnamed;

/** A file's name without its extension. */
public final class FileNames {
    private FileNames() {
    }

    public static String baseName(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
