package unnamed;

import android.media.AudioManager;

/** AudioManager calls that exist from API 28 (P). */
public final class AudioManagerApi28 {
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
