package unnamed;

/** Encoded data (an image) that could not be parsed. */
public class DataParseException extends ParserException {
    public DataParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
