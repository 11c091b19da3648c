package unnamed;

/** A stream whose format this reader does not handle. */
public class UnsupportedFormatException extends ParserException {
    public UnsupportedFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
