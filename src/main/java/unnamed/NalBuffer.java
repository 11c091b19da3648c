package unnamed;

import java.util.Arrays;

public final class NalBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public int size;
    public int startOffset;
    public boolean collecting;
    public byte nalType;
    public boolean completed;

    public NalBuffer() {
    }

    public NalBuffer(int nalType) {
        this.nalType = (byte) nalType;
        this.buffer = new byte[128];
        this.buffer[2] = 1;
    }

    /** A NAL unit of type type starts: collect it if it is this buffer's type. */
    public final void start(int type) {
        this.collecting = type == this.nalType;
        if (this.collecting) {
            this.size = START_CODE.length;
            this.completed = false;
        }
    }

    public final void append(byte[] data, int start, int end) {
        appendBytes(data, start, end);
    }

    /**
     * Ends the collected unit, dropping the last discardPadding bytes (the next start code's zeros
     * that were appended); returns whether a unit of this type was collected.
     */
    public final boolean finish(int discardPadding) {
        if (!this.collecting) {
            return false;
        }
        this.size -= discardPadding;
        this.collecting = false;
        this.completed = true;
        return true;
    }

    public final void reset() {
        this.collecting = false;
        this.completed = false;
    }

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
