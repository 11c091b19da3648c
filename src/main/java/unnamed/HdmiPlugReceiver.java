/*
 * One receiver class serves two targets, chosen by kind at construction, and the context to
 * register with is taken from that target. The registered flag makes setEnabled idempotent, so
 * repeated calls neither register the receiver twice nor unregister it when it is not registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Audio-route broadcasts, by kind: 0 "audio becoming noisy" (headphones unplugged) pauses the
 * PlayerImpl target; 1 HDMI audio plugged or unplugged refreshes the DravodorSyncManager target's
 * audio capabilities. setEnabled registers or unregisters it.
 */
public final class HdmiPlugReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;
    public final Context context;
    public boolean registered;

    public HdmiPlugReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        // Casts target according to kind, so a kind-0 receiver must be built with a PlayerImpl and
        // any other kind with a DravodorSyncManager; otherwise construction throws
        // ClassCastException.
        this.context = kind == 0 ? ((PlayerImpl) target).context : ((DravodorSyncManager) target).context;
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            // Only kind 0 listens for the noisy broadcast; every other kind registers for the HDMI
            // plug action.
            String action = kind == 0 ? AudioManager.ACTION_AUDIO_BECOMING_NOISY : AudioManager.ACTION_HDMI_AUDIO_PLUG;
            context.registerReceiver(this, new IntentFilter(action));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For the other kinds, the sticky HDMI plug broadcast that is delivered at registration is
        // skipped, so only later plug changes trigger a refresh.
        if (kind == 0) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                ((PlayerImpl) target).setPlayWhenReady(false, 3);
            }
        } else if (!isInitialStickyBroadcast()) {
            ((DravodorSyncManager) target).refreshHdmiAudio();
        }
    }
}
