package unnamed;

/** The source is not allowed to be read (cleartext or permission). */
public class ReadNotPermittedException extends DataSourceException {
    public ReadNotPermittedException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
