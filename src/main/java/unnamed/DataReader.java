package unnamed;

import java.io.IOException;

/** Something bytes are read from; read returns -1 at the end of input. */
public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
