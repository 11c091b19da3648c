package unnamed;

/** A WAV header that breaks the format's rules. */
public final class WavParseException extends ParserException {
    public WavParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static WavParseException create(Throwable cause, String message) {
        return new WavParseException(message, cause);
    }
}
