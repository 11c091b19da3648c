package unnamed;

import java.io.IOException;

public final class IoWrapperException extends k91 {
    /**
     * The message, IOException cause and int code go to k91 unchanged.
     */
    public IoWrapperException(String str, IOException iOException, int i) {
        super(str, iOException, i);
    }
}
