package unnamed;

/** The failure ValueFailure logs; its stack trace is trimmed by the caller. */
public final class ValueException extends IllegalStateException {
    public ValueException(String message) {
        super(message);
    }
}
