package unnamed;

/** A decoder failure; decoders return it instead of throwing from their decode thread. */
public class DecodeException extends Exception {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
