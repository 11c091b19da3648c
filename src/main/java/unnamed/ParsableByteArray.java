/*
 * Sequential reader over a byte array. Position is the next byte to read and limit counts the
 * valid bytes, so bytesLeft is limit minus position. Every read advances position by the bytes it
 * consumes. No read checks limit, so only the array's length stops it, with
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/** A byte array read front to back; multi-byte reads are big-endian unless named little-endian. */
public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this.data = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Keeps the array when it is large enough, else replaces it. */
    public final void reset(int limit) {
        // Passes the old array on when data.length >= limit, so reset(10) on a 16-byte array keeps
        // all 16 bytes and rewinds position to 0.
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            // copyOf keeps the existing bytes and zero-fills the rest; position and limit stay as
            // they are.
            data = Arrays.copyOf(data, capacity);
        }
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void skipBytes(int count) {
        position += count;
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        // Java evaluates the left call first, so bytes 0x12 0x34 give 0x1234; the little-endian
        // form below gives 0x3412.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readLittleEndianUnsignedShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    public final int readUnsignedInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        // Signed result: bytes FF FF FF FE give -2, which readUnsignedInt turns into 4294967294 by
        // masking.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final int readLittleEndianInt() {
        return readLittleEndianUnsignedShort() | (readLittleEndianUnsignedShort() << 16);
    }

    public final long readLittleEndianUnsignedInt() {
        return readLittleEndianInt() & 0xFFFFFFFFL;
    }

    public final long readUnsignedLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    /** ID3 sizes: four bytes of seven bits each. */
    public final int readSynchsafeInt() {
        // Bytes 00 00 02 01 give (2 << 7) | 1 = 257.
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public final String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }
}
