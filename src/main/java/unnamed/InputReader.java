package unnamed;

/**
 * Extractor input: reads move the read position; peeks look ahead of it without moving it. The
 * allowEndOfInput forms return false when the input ends before the first byte. Only read()
 * declares its failure; the others throw UncheckedIOException (with an EOFException cause when the
 * input ends early).
 */
public interface InputReader extends DataReader {
    @Override
    int read(byte[] target, int offset, int length) throws ReadException;

    boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    int skip(int length);

    boolean skipFully(int length, boolean allowEndOfInput);

    void skipFully(int length);

    int peek(byte[] target, int offset, int length);

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] target, int offset, int length);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    void advancePeekPosition(int length);

    void resetPeekBuffer();

    long getPeekPosition();

    long getPosition();

    /** -1 when unknown. */
    long getLength();
}
