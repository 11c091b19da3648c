package unnamed;

/** The output's volume range as the player reports it (media3 DeviceInfo). */
public final class OutputDeviceInfo {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
