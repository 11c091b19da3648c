package unnamed;

import android.os.Bundle;

/** A controller in the session's own process: it keeps what the session sent it. */
public final class InProcessController implements ControllerCallback {
    public Bundle state;
    public ResultPacket lastResult;
    public boolean connected;

    @Override
    public void onConnected(int seq, Bundle state) {
        this.state = state;
        this.connected = true;
    }

    @Override
    public void onDisconnected(int seq) {
        this.connected = false;
    }

    @Override
    public void onResult(ResultPacket result, int seq) {
        this.lastResult = result;
    }
}
