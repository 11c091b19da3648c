/*
 * Inflates zlib-compressed subtitle payloads into a reusable output buffer, and clamps ints.
 * maybeInflate borrows the caller's Inflater and resets it in a finally block on every return, so
 * one Inflater can serve repeated calls.
 */
package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Helpers for subtitle codecs. */
public final class CodecUtil {
    /**
     * When input starts with a zlib header (0x78), inflates its remaining bytes into output and
     * returns true; otherwise, or when inflating fails, returns false.
     */
    public static boolean maybeInflate(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        if (input.bytesLeft() <= 0 || (input.data[input.position] & 0xFF) != 0x78) {
            return false;
        }
        // Reuses output's array when it has one; otherwise it starts at twice the compressed size,
        // so 100 input bytes give a 200-byte array.
        byte[] out = output.data.length > 0 ? output.data : new byte[input.bytesLeft() * 2];
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int length = 0;
            while (true) {
                length += inflater.inflate(out, length, out.length - length);
                if (inflater.finished()) {
                    output.reset(length, out);
                    return true;
                }
                // Without a dictionary or more input the stream cannot finish, so the loop would
                // keep getting zero bytes; returning false ends it.
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                // A full array is doubled, and the bytes inflated so far stay at the same offsets.
                if (length == out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    public static int constrain(int value, int min, int max) {
        // Clamps into [min, max]: constrain(15, 0, 10) gives 10. If min exceeds max, min wins: (4,
        // 5, 3) gives 5.
        return Math.max(min, Math.min(value, max));
    }
}
