/*
 * A ByteArrayOutputStream whose backing array, which may be longer than size(), can be handed out
 * directly.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    // Returns the internal buffer without copying it.
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        buffer.getClass();
        return buffer;
    }

    public ExposedByteArrayStream(int size) {
        super(size);
    }
}
