package unnamed;

/** The source was closed while being read. */
public class ug extends k91 {
    public ug(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
