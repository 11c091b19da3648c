package unnamed;

import java.io.IOException;

public final class IoWrapperException extends DataSourceException {
    /**
     * The message, IOException cause and int code go to DataSourceException unchanged.
     */
    public IoWrapperException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
