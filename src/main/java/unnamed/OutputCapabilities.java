package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

/**
 * What the audio output can play: the encodings it takes and its most channels. PCM stereo always;
 * an HDMI sink adds what its plug broadcast announces.
 */
public final class OutputCapabilities {
    public static final OutputCapabilities DEFAULT = new OutputCapabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
    public final int[] encodings;
    public final int maxChannelCount;

    public OutputCapabilities(int[] encodings, int maxChannelCount) {
        this.encodings = encodings.clone();
        Arrays.sort(this.encodings);
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * From the HDMI plug intent when a sink is plugged in; else PCM with the routed device's (or the
     * spatializer's) channel count.
     */
    public static OutputCapabilities detect(Context context, Intent hdmiIntent, PlaybackAttributes attributes, AudioDeviceInfo device, List spatializedChannelMasks) {
        if (hdmiIntent != null && hdmiIntent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] encodings = hdmiIntent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            int channels = hdmiIntent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2);
            return new OutputCapabilities(encodings != null ? encodings : DEFAULT.encodings, channels);
        }
        int channels = 2;
        if (device != null) {
            for (int count : device.getChannelCounts()) {
                channels = Math.max(channels, count);
            }
        }
        if (!spatializedChannelMasks.isEmpty()) {
            channels = Math.max(channels, 6);
        }
        return new OutputCapabilities(DEFAULT.encodings, channels);
    }

    public boolean supportsEncoding(int encoding) {
        return Arrays.binarySearch(encodings, encoding) >= 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutputCapabilities && maxChannelCount == ((OutputCapabilities) o).maxChannelCount
                && Arrays.equals(encodings, ((OutputCapabilities) o).encodings);
    }

    @Override
    public int hashCode() {
        return maxChannelCount + 31 * Arrays.hashCode(encodings);
    }
}
