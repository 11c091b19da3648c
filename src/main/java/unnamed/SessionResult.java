package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/** A command's result; codes as media3: 0 success, -2 invalid state, -3 bad value, -4 not allowed, -6 not supported. */
public final class SessionResult implements ResultPacket {
    public final int resultCode;
    public final Bundle extras = Bundle.EMPTY;
    public final long completionTime = SystemClock.elapsedRealtime();

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }
}
