package unnamed;

/** The source was closed while being read. */
public class SourceClosedException extends DataSourceException {
    public SourceClosedException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
