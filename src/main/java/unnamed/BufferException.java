package unnamed;

/** A sample larger than the buffer that holds it. */
public class BufferException extends ParserException {
    public BufferException(String message, Throwable cause) {
        super(message, cause);
    }
}
