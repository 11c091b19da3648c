/*
 * An immutable holder for the parsed "fmt " fields, filled in by WavExtractor.readFormat.
 */
package unnamed;

/** The fields of a WAV "fmt " chunk. */
public final class WavHeaderFormat {
    /**
     * For WAVE_FORMAT_EXTENSIBLE, this is the sub-format type that readFormat found, not the outer
     * value.
     */
    public final int formatType;
    public final int channels;
    public final int sampleRate;
    public final int averageBytesPerSecond;
    /**
     * Bytes per frame over all channels; WavSeekPoints steps through the data chunk by this size.
     */
    public final int blockSize;
    public final int bitsPerSample;
    /** The WAVE_FORMAT_EXTENSIBLE speaker mask, 0 when absent. */
    public final int channelMask;
    /**
     * The bytes after the extra-size field; empty when the chunk is only 16 bytes.
     */
    public final byte[] extraData;

    public WavHeaderFormat(int formatType, int channels, int sampleRate, int averageBytesPerSecond, int blockSize, int bitsPerSample, int channelMask, byte[] extraData) {
        this.formatType = formatType;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.channelMask = channelMask;
        this.extraData = extraData;
    }
}
