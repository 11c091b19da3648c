/*
 * Exposes a window of a shared byte array as a byte sequence: it keeps the parent's array plus a
 * start offset and a length, and every read adds offset to a zero-based index.
 */
package unnamed;

public final class ByteArraySlice extends ArrayBackedBytes {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] data, int start, int count) {
        super(data);
        // Checks start and start + count against the backing array length before the fields are
        // set; length holds the count, not an end index.
        ByteSequence.checkRange(start, start + count, data.length);
        this.offset = start;
        this.length = count;
    }

    @Override // unnamed.ArrayBackedBytes, unnamed.ByteSequence
    public final byte byteAt(int index) {
        int length = this.length;
        // One test covers both bounds: the OR is negative when index is negative or index + 1
        // exceeds length. For example, with length 4, index 4 gives 4 - 5 = -1, and index -1 sets
        // the sign bit itself.
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(HashStepHelpers.concat("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(Interpolator.joinRange(index, length, "Index > length: ", ", "));
        }
        return bytes[this.offset + index];
    }

    @Override // unnamed.ArrayBackedBytes, unnamed.ByteSequence
    public final void copyTo(int count, byte[] target) {
        // Copies count bytes from the slice start into target, beginning at target index 0.
        System.arraycopy(bytes, this.offset, target, 0, count);
    }

    @Override // unnamed.ArrayBackedBytes, unnamed.ByteSequence
    public final int getOffset() {
        return this.offset;
    }

    @Override // unnamed.ArrayBackedBytes
    public final byte unsafeByteAt(int index) {
        // Uses the same addressing as byteAt but skips the bounds test, so callers must keep 0 <=
        // index < length.
        return bytes[this.offset + index];
    }

    @Override // unnamed.ArrayBackedBytes, unnamed.ByteSequence
    public final int size() {
        return this.length;
    }
}
