package unnamed;

/** Input bytes that break the container's rules. */
public class InvalidInputException extends ParserException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
