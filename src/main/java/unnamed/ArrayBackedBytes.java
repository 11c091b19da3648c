package unnamed;

/** protobuf's LiteralByteString: a ByteString over a whole byte array. */
public class ArrayBackedBytes extends ByteSequence {
    protected final byte[] bytes;

    public ArrayBackedBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    /** byteAt without the bounds check of a slice. */
    public byte unsafeByteAt(int index) {
        return bytes[index];
    }

    @Override
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
