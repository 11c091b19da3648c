package unnamed;

/** How a container extractor handles subtitle tracks; DEFAULT leaves them unparsed. */
public final class PrecisionFloat {
    public static final PrecisionFloat DEFAULT = new PrecisionFloat(false);
    public final boolean parsesSubtitles;

    public PrecisionFloat(boolean parsesSubtitles) {
        this.parsesSubtitles = parsesSubtitles;
    }
}
