package unnamed;

/** The source's content type is not one that can be read. */
public class InvalidContentTypeException extends DataSourceException {
    public InvalidContentTypeException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
