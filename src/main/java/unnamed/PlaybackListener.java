package unnamed;

/** A player listener (VolumeEventListener is one). */
public interface PlaybackListener extends PlayerListener {
}
