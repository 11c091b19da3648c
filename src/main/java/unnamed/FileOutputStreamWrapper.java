/*
 * Forwards writes and flushes to a wrapped file stream but makes close do nothing, so closing this
 * stream leaves the file stream open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream file;

    public FileOutputStreamWrapper(FileOutputStream fileOutputStream) {
        this.file = fileOutputStream;
    }

    @Override // java.io.OutputStream
    public final void close() {
    }

    @Override // java.io.OutputStream
    public final void flush() throws IOException {
        this.file.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        // getClass forces a NullPointerException for a null array before the file is touched.
        bArr.getClass();
        this.file.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        this.file.write(b);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int off, int len) {
        // This overload declares no IOException, so any failure from the file is passed through
        // rethrowUnchecked and reaches callers undeclared.
        try {
            bArr.getClass();
            this.file.write(bArr, off, len);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
