package unnamed;

/** protobuf's UninitializedMessageException: a built message lacks a required field. */
public final class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields.");
    }
}
