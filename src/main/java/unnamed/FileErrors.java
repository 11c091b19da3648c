package unnamed;

/** The error of a file whose parent folder could not be made. */
public final class FileErrors {
    private FileErrors() {
    }

    public static java.io.IOException parentDirectoryError(String parent, Throwable cause) {
        return new java.io.IOException("Unable to create parent directories of " + parent, cause);
    }
}
