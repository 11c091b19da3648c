package unnamed;

/** The source is not allowed to be read (cleartext or permission). */
public class h20 extends k91 {
    public h20(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
