package unnamed;

/**
 * A track's format. It carries the same public fields as FormatBuilder (read them, don't write
 * them); a changed copy is made with buildUpon() and new Format(builder).
 */
public final class Format extends FormatBuilder {
    public Format(FormatBuilder builder) {
        copyFrom(builder);
    }

    public FormatBuilder buildUpon() {
        return new FormatBuilder().copyFrom(this);
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + containerMimeType + ", " + sampleMimeType + ", " + codecs + ", "
                + channelCount + "ch, " + sampleRate + "Hz)";
    }
}
