package unnamed;

import android.view.HapticFeedbackConstants;

/** Haptic feedback as the clickable asks for it: type 0 is a long press (the host view does it). */
public interface FeedbackSink extends TouchFeedback {
    default void trigger(int type) {
        performHapticFeedback(type == 0 ? HapticFeedbackConstants.LONG_PRESS : HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
