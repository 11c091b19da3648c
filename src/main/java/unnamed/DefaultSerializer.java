/*
 * Stores a byte array as the file's exact contents, reading and writing without suspending.
 */
package unnamed;

import androidx.datastore.core.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

/** The plain store's serializer: the file's bytes as they are (an empty file reads as no bytes). */
public final class DefaultSerializer implements Serializer<byte[]> {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();

    private DefaultSerializer() {
    }

    @Override
    public byte[] getDefaultValue() {
        // A new empty array on each call, used when there is no stored data.
        return new byte[0];
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super byte[]> k) {
        try {
            // Reads to end of stream and returns the array directly instead of suspending.
            return input.readAllBytes();
        } catch (IOException e) {
            // I/O failures go back to the data store as unchecked exceptions.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public Object writeTo(byte[] value, OutputStream output, Continuation<? super kotlin.Unit> k) {
        try {
            output.write(value);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Returning Unit tells the caller the write finished without suspending.
        return kotlin.Unit.INSTANCE;
    }
}
