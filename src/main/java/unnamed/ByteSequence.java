package unnamed;

/** protobuf's ByteString: an immutable run of bytes. */
public abstract class ByteSequence implements ByteData {
    public abstract byte byteAt(int index);

    /** byteAt under its minified name (ProtoByteString.a, CoverArtUtils). */
    public final byte a(int index) {
        return byteAt(index);
    }

    /** Copies the first count bytes into target. */
    public abstract void copyTo(int count, byte[] target);

    public abstract int getOffset();

    /** The length of [start, end) in a run of size bytes; throws when the range does not fit. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | size - end) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
