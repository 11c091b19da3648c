package unnamed;

/** The source could not be opened. */
public class ct2 extends k91 {
    public ct2(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
