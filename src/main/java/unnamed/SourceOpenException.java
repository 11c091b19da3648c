package unnamed;

/** The source could not be opened. */
public class SourceOpenException extends DataSourceException {
    public SourceOpenException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
