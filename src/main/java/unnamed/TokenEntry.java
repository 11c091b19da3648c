package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/** One subscription of a browser connection: the caller's token and its options. */
public final class TokenEntry {
    public final IBinder token;
    public final Bundle options;

    public TokenEntry(IBinder token, Bundle options) {
        this.token = token;
        this.options = options;
    }
}
