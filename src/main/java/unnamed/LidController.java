package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The deck's on-screen lid: lidState is whether it is shut (Closed) or open (Open), lidPosition
 * how far it stands open (0 shut .. 1 open), and fallbackState the posture shown while no fold
 * override applies. Eject opens it; loading a tape closes it after a short delay.
 */
public final class LidController {
    public final Object lidState = StateFactory.mutableStateOf(PanelState.Open);
    public final Object fallbackState = StateFactory.mutableStateOf(PanelState.Open);
    public final Object lidPosition = StateFactory.mutableStateOf(1.0F);
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void open() {
        handler.removeCallbacksAndMessages(null);
        set(PanelState.Open, 1.0F);
    }

    public void close(long delayMs) {
        handler.removeCallbacksAndMessages(null);
        if (delayMs <= 0L) {
            set(PanelState.Closed, 0.0F);
        } else {
            handler.postDelayed(() -> set(PanelState.Closed, 0.0F), delayMs);
        }
    }

    public boolean isOpen() {
        return ((MutableState) lidState).getValue() == PanelState.Open;
    }

    private void set(PanelState state, float position) {
        ((MutableState) lidState).setValue(state);
        ((MutableState) fallbackState).setValue(state);
        ((MutableState) lidPosition).setValue(position);
    }
}
