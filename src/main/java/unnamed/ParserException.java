package unnamed;

import java.io.IOException;

/** Input that could not be parsed: malformed or of an unsupported kind. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
