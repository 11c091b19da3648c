package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public int size;
    public int startOffset;
    public boolean collecting;
    public byte nalType;

    /**
     * Bytes are dropped while collecting is false. When space runs out the buffer grows to twice
     * the required size: size 10 plus 6 bytes with capacity 12 gives capacity 32.
     */
    public final void appendBytes(byte[] data, int start, int end) {
        if (!this.collecting) {
            return;
        }
        int length = end - start;
        byte[] target = this.buffer;
        int capacity = target.length;
        int required = this.size + length;
        if (capacity < required) {
            byte[] copyOf = Arrays.copyOf(target, required * 2);
            this.buffer = copyOf;
            target = copyOf;
        }
        System.arraycopy(data, start, target, this.size, length);
        this.size += length;
    }
}
