package unnamed;

/**
 * A renderer of one track type. enable() hands it a stream; readSource reads from that stream with
 * sample times moved by the stream's offset.
 */
public abstract class BaseRenderer {
    public final int trackType;
    public final ComponentHub inputHolder = new ComponentHub();
    public SampleStream stream;
    public long streamOffset;
    public long streamStartUs = -9223372036854775807L;
    /** Samples before this time were only read to reach it (after a reset). */
    public long minEntryTimeUs;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /** Format support (4 handled, 2 not with DRM, 0 not at all) packed with the other support bits. */
    public static int rendererCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport << 3 | tunnelingSupport << 5 | hardwareAcceleration << 6;
    }

    public void enable(Format[] formats, SampleStream stream, long positionUs, boolean joining, long startPositionUs, long offsetUs, MediaPeriodId periodId) {
        this.stream = stream;
        this.streamStartUs = startPositionUs;
        this.streamOffset = offsetUs;
        this.minEntryTimeUs = positionUs;
        onEnabled(positionUs, joining, true);
        onStreamChanged(formats, startPositionUs, offsetUs, periodId);
    }

    public void reset() {
        stream = null;
        onReset();
    }

    public int readSource(ComponentHub formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4 && !buffer.hasFlag(4)) {
            buffer.timeUs += streamOffset;
        }
        return result;
    }

    public abstract int supportsFormat(Format format);

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isSourceReady();

    public abstract void onReset();

    public abstract void onEnabled(long positionUs, boolean joining, boolean mayRenderStartOfStream);

    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
