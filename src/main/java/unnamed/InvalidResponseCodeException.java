package unnamed;

/** The source answered with an error status. */
public class InvalidResponseCodeException extends DataSourceException {
    public InvalidResponseCodeException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
