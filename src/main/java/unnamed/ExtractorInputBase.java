package unnamed;

/**
 * The extractor input under its short names (OffsetExtractorInput forwards them). ExtractorInput
 * maps each onto its named method: a skip, b readFully(allowEnd), c getPeekPosition, e peek,
 * g resetPeekBuffer, i advancePeekPosition, j advancePeekPosition(allowEnd), m peekFully(allowEnd),
 * n getLength, q peekFully, r skipFully.
 */
public interface ExtractorInputBase extends PeekableInput {
    int a(int length);

    boolean b(byte[] target, int offset, int length, boolean allowEndOfInput);

    long c();

    int e(byte[] target, int offset, int length);

    void g();

    long getPosition();

    void i(int length);

    boolean j(int length, boolean allowEndOfInput);

    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput);

    long n();

    void q(byte[] target, int offset, int length);

    void r(int length);

    int read(byte[] target, int offset, int length) throws DataSourceException;

    void readFully(byte[] target, int offset, int length);

    @Override
    default long length() {
        return n();
    }

    @Override
    default boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return m(target, offset, length, allowEndOfInput);
    }

    @Override
    default void peekInto(byte[] target, int offset, int length) {
        q(target, offset, length);
    }

    @Override
    default long peekPosition() {
        return c();
    }

    @Override
    default void skipPeek(int length) {
        i(length);
    }
}
