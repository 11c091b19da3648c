package unnamed;

/** The peeking part of an extractor input, as the MP4 sniffer (parseMp4Boxes) uses it. */
public interface PeekableInput {
    /** -1 when unknown. */
    long length();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekInto(byte[] target, int offset, int length);

    long peekPosition();

    void skipPeek(int length);
}
