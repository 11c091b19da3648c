package unnamed;

/** The file-name prefix OrderedComparator strips. */
public final class FilePrefix {
    public final String value;

    public FilePrefix(String value) {
        this.value = value;
    }
}
