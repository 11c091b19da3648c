/*
 * An immutable holder that is filled once through its constructor. It does no parsing or checking
 * itself, so each field is only as valid as the caller's reading of the parameter set. profile
 * carries the separate profile, tier and level record.
 */
package unnamed;

/** What an H.265 sequence parameter set says about the video. -1 marks a value not read. */
public final class HevcConfigRecord {
    public final HevcProfile profile;
    public final int width;
    public final int height;
    public final int decodedWidth;
    public final int decodedHeight;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * Stored as the stream codes it, as the depth minus 8: a value of 2 means 10-bit samples.
     */
    public final int lumaBitDepthMinus8;
    public final int chromaBitDepthMinus8;
    public final int maxReorderSamples;
    public final int bufferSize;
    /**
     * Also stored as the count minus 1, so 0 means a single temporal sub-layer.
     */
    public final int maxSubLayersMinus1;

    public HevcConfigRecord(HevcProfile profile, int width, int height, int decodedWidth, int decodedHeight, int colorSpace, int colorRange, int colorTransfer, int lumaBitDepthMinus8, int chromaBitDepthMinus8, int maxReorderSamples, int bufferSize, int maxSubLayersMinus1) {
        this.profile = profile;
        this.width = width;
        this.height = height;
        this.decodedWidth = decodedWidth;
        this.decodedHeight = decodedHeight;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.lumaBitDepthMinus8 = lumaBitDepthMinus8;
        this.chromaBitDepthMinus8 = chromaBitDepthMinus8;
        this.maxReorderSamples = maxReorderSamples;
        this.bufferSize = bufferSize;
        this.maxSubLayersMinus1 = maxSubLayersMinus1;
    }
}
