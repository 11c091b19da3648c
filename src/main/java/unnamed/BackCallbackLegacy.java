package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** The API 34+ system back callback: a starting back gesture goes to the hub; its end clears it. */
public final class BackCallbackLegacy implements OnBackAnimationCallback {
    public final BackCallbackBase input;

    public BackCallbackLegacy(BackCallbackBase input) {
        this.input = input;
    }

    @Override
    public void onBackStarted(BackEvent event) {
        input.dispatcher.dispatchOnStarted(input, new CompletionHandler(event.getTouchX(), event.getTouchY(),
                event.getProgress(), event.getSwipeEdge()));
    }

    @Override
    public void onBackInvoked() {
        input.endGesture();
    }

    @Override
    public void onBackCancelled() {
        input.endGesture();
    }
}
