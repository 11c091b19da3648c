package unnamed;

import java.io.IOException;

/** A data source failure, with a reason code (0 unspecified). */
public class k91 extends IOException {
    public final int reason;

    public k91(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
