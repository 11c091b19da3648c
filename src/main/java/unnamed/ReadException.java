package unnamed;

/** Reading the input failed (the cause says why; an EOFException when it ended too early). */
public class ReadException extends DataSourceException {
    public ReadException(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
