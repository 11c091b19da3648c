package unnamed;

import java.io.IOException;

/** An I/O error already told with its file's state; a file read passes it on as it is instead of wrapping it again. */
public final class RethrownIoException extends IOException {
    public RethrownIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
