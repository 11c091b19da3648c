/*
 * Collects a reader's text in 8192-char chunks until read returns -1; the reader is left open
 * here.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class IoUtils {
    /** Reads the reader to its end. */
    public static String readText(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
