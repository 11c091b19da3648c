package unnamed;

import java.io.IOException;

/** A data source failure, with a reason code (0 unspecified). */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
