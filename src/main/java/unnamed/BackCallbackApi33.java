package unnamed;

import android.window.OnBackInvokedCallback;

/** The API 33 system back callback (kind 1): no gesture animation, a back only ends the gesture. */
public final class BackCallbackApi33 implements OnBackInvokedCallback {
    public final BackCallbackBase input;
    public final byte kind;

    public BackCallbackApi33(BackCallbackBase input, byte kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        input.endGesture();
    }
}
