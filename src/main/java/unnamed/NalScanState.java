package unnamed;

/** Where the H.265 reader is within the current access unit (sample) and NAL unit. */
public final class NalScanState {
    public final TrackOutput output;
    public boolean lookingForFirstSlice;
    public boolean firstSlice;
    public boolean firstPrefixNal;
    public boolean readingPrefix;
    public boolean readingSample;
    public boolean keyframeData;
    public boolean sampleIsKeyframe;
    public int bytesRead;
    public long nalPosition;
    public long nalTimeUs;
    public long samplePosition;
    public long sampleTimeUs;

    public NalScanState(TrackOutput output) {
        this.output = output;
    }

    /** Ends the sample that started at samplePosition; offset bytes written after it are not part of it. */
    public void outputSample(int offset) {
        if (sampleTimeUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (nalPosition - samplePosition);
        output.sampleMetadata(sampleTimeUs, sampleIsKeyframe ? 1 : 0, size, offset, null);
    }
}
