package unnamed;

/** Subtitle parser output options: cues from startTimeUs on, or all cues. */
public final class ParseOptions {
    public static final ParseOptions ALL = new ParseOptions(-9223372036854775807L, true);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public ParseOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
