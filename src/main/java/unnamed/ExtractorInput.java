/*
 * Lets one implementation answer to every extractor-input name: implementers supply the named
 * methods, and each one-letter method from ExtractorInputBase defaults to its named counterpart
 * with the same arguments.
 */
package unnamed;

/** The extractor input under all its names; the short ExtractorInputBase names forward to the named methods. */
public interface ExtractorInput extends InputReader, SampleSource, ExtractorInputBase {
    @Override
    int read(byte[] target, int offset, int length) throws ReadException;

    /**
     * Redeclared abstract so implementers must write it: ExtractorInputBase's default peekFully
     * calls m, and m here calls peekFully, so inheriting that default would make the two call each
     * other without end.
     */
    @Override
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    @Override
    default int a(int length) {
        return skip(length);
    }

    @Override
    default boolean b(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return tryReadFully(target, offset, length, allowEndOfInput);
    }

    @Override
    default long c() {
        return getPeekPosition();
    }

    @Override
    default int e(byte[] target, int offset, int length) {
        return peek(target, offset, length);
    }

    @Override
    default void g() {
        resetPeekBuffer();
    }

    /**
     * i and j both land on advancePeekPosition, picking the overload by whether an allowEndOfInput
     * flag is passed.
     */
    @Override
    default void i(int length) {
        advancePeekPosition(length);
    }

    @Override
    default boolean j(int length, boolean allowEndOfInput) {
        return advancePeekPosition(length, allowEndOfInput);
    }

    @Override
    default boolean m(byte[] target, int offset, int length, boolean allowEndOfInput) {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    @Override
    default long n() {
        return getLength();
    }

    @Override
    default void q(byte[] target, int offset, int length) {
        peekFully(target, offset, length);
    }

    @Override
    default void r(int length) {
        skipFully(length);
    }
}
