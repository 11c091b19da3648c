package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import app.dravodor.deck.player.DravodorPlayerService;

/**
 * Audio devices added or removed, by kind: 0 makes a DravodorSyncManager re-read the output's
 * capabilities, 1 makes the player service re-check for headphones.
 */
public final class AudioRouteCallback extends AudioDeviceCallback {
    public final Object target;
    public final byte kind;

    public AudioRouteCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        changed();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        changed();
    }

    private void changed() {
        if (kind == 0) {
            ((DravodorSyncManager) target).refreshHdmiAudio();
        } else {
            ((DravodorPlayerService) target).refreshHeadphoneState();
        }
    }
}
