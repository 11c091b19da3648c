package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * DataStore's UncloseableOutputStream: the serializer may close what it is given, but the file stream
 * must stay open until its bytes are synced (FileWriteTask), so close only flushes.
 */
public final class WrappedOutputStream extends OutputStream {
    public final OutputStream out;

    public WrappedOutputStream(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.flush();
    }
}
