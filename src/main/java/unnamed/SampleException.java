package unnamed;

/** A sample that could not be written to its track. */
public class SampleException extends ParserException {
    public SampleException(String message, Throwable cause) {
        super(message, cause);
    }
}
