package unnamed;

/** The source answered with an error status. */
public class er3 extends k91 {
    public er3(String message, Throwable cause) {
        super(message, cause, 0);
    }
}
