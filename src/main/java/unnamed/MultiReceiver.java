/*
 * A broadcast receiver that picks its work from a mode byte set at construction, and casts the
 * shared target to a different type in each mode. Modes 0 and 4, and the fallback for any other
 * value, hand work to an executor or a handler instead of running it here. Modes 1 to 3 act on the
 * intent directly. A target of the wrong type fails only when a broadcast arrives, with a
 * ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.view.KeyEvent;

import java.util.List;
import java.util.Objects;

public final class MultiReceiver
        extends BroadcastReceiver {
    // Selects how the received broadcast is handed to the target.
    public final byte mode;
    public final Object target;

    public MultiReceiver(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte b = this.mode;
        Object object = this.target;
        switch (b) {
            case 0: {
                ExecutorHolder executorHolder = (ExecutorHolder) object;
                executorHolder.executor.execute(new ExecutorTask(executorHolder, (byte) 2));
                return;
            }
            case 1: {
                DravodorSyncManager audioRouteMonitor = (DravodorSyncManager) object;
                // Skips the sticky broadcast replayed at registration, so only later broadcasts
                // re-apply the detected capabilities.
                if (this.isInitialStickyBroadcast()) return;
                List supportedChannelMasks = audioRouteMonitor.getSupportedChannelMasks();
                audioRouteMonitor.applyCapabilities(OutputCapabilities.detect(context, intent, (PlaybackAttributes) audioRouteMonitor.indexFile, (AudioDeviceInfo) audioRouteMonitor.lastIndexText, supportedChannelMasks));
                return;
            }
            case 2: {
                // Null intents are dropped before the handler sees them.
                if (intent == null) return;
                ((IntentHandler) object).handle(intent);
                return;
            }
            case 3: {
                // Only MEDIA_BUTTON actions go on, and if no KeyEvent can be read from the intent
                // the call ends without dispatching anything.
                if (!Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) return;
                KeyEvent keyEvent = KeyEvents.fromIntent(intent);
                if (keyEvent == null) return;
                ((SessionWrapper) ((MediaControls) ((MediaHost) object).controls.mediaControls).wrapper).session.dispatchMediaButtonEvent(keyEvent);
                return;
            }
            case 4: {
                ((TaskExecutorHolder) object).executor.execute(new ReceiverTask(this, context, (byte) 26));
                return;
            }
        }
        ((ScratchBuffer) object).stateHandler.post(new ScratchTask(this, (byte) 29));
    }
}
