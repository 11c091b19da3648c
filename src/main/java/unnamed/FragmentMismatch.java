package unnamed;

/** The file is fragmented (has moof/mvex boxes) when it should not be, or the other way round. */
public final class FragmentMismatch implements SniffResult {
    public static final FragmentMismatch unexpectedlyFragmented = new FragmentMismatch(true);
    public static final FragmentMismatch unexpectedlyUnfragmented = new FragmentMismatch(false);
    public final boolean fileIsFragmented;

    public FragmentMismatch(boolean fileIsFragmented) {
        this.fileIsFragmented = fileIsFragmented;
    }
}
