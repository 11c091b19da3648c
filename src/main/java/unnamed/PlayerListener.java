package unnamed;

/**
 * Player events. Every method has an empty default, as a listener overrides only the events it
 * needs.
 */
public interface PlayerListener {
    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    /**
     * playWhenReady changed; reason 1 user request, 2 audio focus loss, 3 audio becoming noisy,
     * 5 end of the playlist.
     */
    default void onFocusChanged(int reason, boolean playWhenReady) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /** The music stream's volume or mute changed. */
    default void onVolumeChanged(int volume, boolean muted) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
        onVolumeChanged(volume, muted);
    }

    /** The stream's volume range changed (a new stream type). */
    default void onStreamVolumeSync(OutputDeviceInfo info) {
    }

    default void onMediaItemTransition(int index) {
    }

    /** A seek or an item change moved the position. */
    default void onPositionDiscontinuity(long positionMs) {
    }

    default void onPlayerError(Exception error) {
    }

    /** The metadata of the current item (a TrackMetadata) changed. */
    default void onMediaMetadataChanged(Object metadata) {
    }

    /** Timed metadata (an EntryList) from the stream reached the playback position. */
    default void onMetadata(Object metadata) {
    }

    /** The audio output's capabilities (encodings, channels) changed. */
    default void onAudioCapabilitiesChanged() {
    }
}
