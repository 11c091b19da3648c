package unnamed;

/** A container box or chunk that could not be parsed. */
public class MediaParseException extends ParserException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
