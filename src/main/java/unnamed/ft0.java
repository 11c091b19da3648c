package unnamed;

/** The source's content type is not one that can be read. */
public class ft0 extends k91 {
    public ft0(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
