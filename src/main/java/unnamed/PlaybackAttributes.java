/*
 * Immutable value of seven audio-attribute settings. platform builds the framework
 * AudioAttributes, passing each setting only on API levels that have its setter, and streamType
 * maps usage to a legacy stream number; equals compares every field.
 */
package unnamed;

import android.os.Build;

/** The audio attributes the player plays with (media3 AudioAttributes). */
public final class PlaybackAttributes {
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes(0, 0, 1, 1, 0, false, true);
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean contentSpatialized;
    public final boolean hapticChannelsMuted;

    public PlaybackAttributes(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean contentSpatialized, boolean hapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.contentSpatialized = contentSpatialized;
        this.hapticChannelsMuted = hapticChannelsMuted;
    }

    public android.media.AudioAttributes platform() {
        android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder()
                .setContentType(contentType).setFlags(flags).setUsage(usage);
        // Capture policy and haptic muting need API 29; below it these two fields have no effect
        // on the built attributes.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowedCapturePolicy(allowedCapturePolicy).setHapticChannelsMuted(hapticChannelsMuted);
        }
        // The spatialization setters need API 32, so on older devices those two fields are
        // dropped.
        if (Build.VERSION.SDK_INT >= 32) {
            builder.setSpatializationBehavior(spatializationBehavior).setIsContentSpatialized(contentSpatialized);
        }
        return builder.build();
    }

    /** The legacy stream type for this usage: STREAM_MUSIC for media. */
    public int streamType() {
        // Usage 2 gives 0, 4 gives 4, 5 and 7 to 10 give 5, 6 gives 2, 13 gives 1; everything
        // else, including DEFAULT's usage 1, gives 3.
        switch (usage) {
            case 2:
                return 0;
            case 4:
                return 4;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
                return 5;
            case 6:
                return 2;
            case 13:
                return 1;
            default:
                return 3;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackAttributes)) {
            return false;
        }
        PlaybackAttributes a = (PlaybackAttributes) o;
        return contentType == a.contentType && flags == a.flags && usage == a.usage && allowedCapturePolicy == a.allowedCapturePolicy
                && spatializationBehavior == a.spatializationBehavior && contentSpatialized == a.contentSpatialized
                && hapticChannelsMuted == a.hapticChannelsMuted;
    }

    @Override
    public int hashCode() {
        // Hashes only the first four fields; objects equal under equals still hash alike, and ones
        // that differ only in the last three share a hash.
        return ((contentType * 31 + flags) * 31 + usage) * 31 + allowedCapturePolicy;
    }
}
