/*
 * Mutable pair of an Android Handler and a TransferListener callback.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public TransferListener callback;
}
