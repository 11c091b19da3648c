package unnamed;

import java.nio.ByteBuffer;

/**
 * One sample on its way to a decoder: its bytes in data, its time and flags (1 key frame,
 * 4 end of stream, 1 << 28 supplemental data), and the format it belongs to.
 */
public class DecoderInputBuffer {
    /** 0 never reallocates data, 1 reallocates a heap buffer, 2 a direct one. */
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public long timeUs;
    public int flags;
    public Format format;
    public boolean waitingForKeys;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    /** Makes room for length more bytes after what data holds. */
    public final void ensureCapacity(int length) {
        if (data == null) {
            data = allocate(length);
            return;
        }
        int required = data.position() + length;
        if (data.capacity() < required) {
            if (bufferReplacementMode == 0) {
                throw new IllegalStateException("Buffer too small (" + data.capacity() + " < " + required + ")");
            }
            ByteBuffer grown = allocate(required);
            data.flip();
            grown.put(data);
            data = grown;
        }
    }

    private ByteBuffer allocate(int capacity) {
        return bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(capacity) : ByteBuffer.allocate(capacity);
    }

    /** Readies data for reading what was written. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
        if (supplementalData != null) {
            supplementalData.flip();
        }
    }

    public void clear() {
        flags = 0;
        timeUs = 0L;
        waitingForKeys = false;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
    }
}
