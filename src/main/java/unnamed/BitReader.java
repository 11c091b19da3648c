/*
 * Keeps a byte array, a byte limit and a bit cursor. readBits takes bits one at a time, most
 * significant first, and moves the cursor past them.
 */
package unnamed;

/** Reads bit fields, most significant bit first, from a byte array. */
public final class BitReader {
    public byte[] data;
    public int byteLimit;
    public int bitPosition;

    public BitReader(int byteLimit, byte[] data) {
        this.data = data;
        this.byteLimit = byteLimit;
    }

    public void reset(byte[] data, int byteLimit) {
        this.data = data;
        this.byteLimit = byteLimit;
        this.bitPosition = 0;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    /**
     * For a count above 32, the earlier bits are shifted out of the int.
     */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // bitPosition >> 3 picks the byte, and 7 - (bitPosition & 7) picks the bit counting
            // from its top. At position 10, that is byte 1 with a shift of 5.
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
