package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The session callback's handler: messages carry a Runnable to run on the callback's looper. */
public final class CallbackHandler extends Handler {
    public final SessionStub callback;
    public final byte kind;

    public CallbackHandler(SessionStub callback, Looper looper, byte kind) {
        super(looper);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Runnable && !callback.core.released) {
            ((Runnable) msg.obj).run();
        }
    }
}
