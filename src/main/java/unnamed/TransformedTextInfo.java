package unnamed;

/** Text as shown after a visual transformation, with the offset mapping between the two. */
public final class TransformedTextInfo {
    public final AnnotatedText text;
    public final OffsetMapping offsetMapping;

    public TransformedTextInfo(AnnotatedText text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
