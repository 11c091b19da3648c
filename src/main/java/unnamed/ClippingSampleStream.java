/*
 * Wraps a sample stream so that reads stop at the owning period's clip end. On a format read,
 * encoder delay and padding are cleared where the clip trims the stream. A sample at or past the
 * end time becomes an end-of-stream buffer, and from then on every read reports end of stream.
 * While the period's isReady check holds, reads and skips return -3 without touching the delegate.
 */
package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final MediaPeriodHolder mediaPeriod;
    public final SampleStream delegate;
    public final boolean keyFrameOnly;
    public boolean pendingEos;

    public ClippingSampleStream(MediaPeriodHolder m, SampleStream delegate, boolean keyFrameOnly) {
        this.mediaPeriod = m;
        this.delegate = delegate;
        this.keyFrameOnly = keyFrameOnly;
    }

    @Override
    public final void maybeThrowError() {
        delegate.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        // Never ready while the period's isReady check holds, whatever the delegate says.
        return !mediaPeriod.isReady() && delegate.isReady();
    }

    @Override
    public final int readData(ComponentHub holder, DecoderInputBuffer buffer, int readFlags) {
        if (mediaPeriod.isReady()) {
            return -3;
        } else if (pendingEos) {
            // pendingEos is sticky: once set, each later read returns a buffer flagged 4 without
            // calling the delegate, and nothing here clears it.
            buffer.flags = 4;
            return -4;
        } else {
            // The buffered position is read before delegating, so it reflects the state at the
            // start of this read.
            long pos = mediaPeriod.getBufferedPositionUs();
            int result = delegate.readData(holder, buffer, readFlags);

            MediaPeriodHolder period = mediaPeriod;
            // Any result other than -3 clears a pending discontinuity back to the unset marker.
            if (period.pendingDiscontinuityUs != -9223372036854775807L && result != -3) {
                period.pendingDiscontinuityUs = -9223372036854775807L;
            }

            if (result == -5) {
                long start = period.startUs;
                long end = period.endUs;
                Format format = (Format) holder.format;
                format.getClass();

                int encoderPadding = format.encoderPadding;
                int encoderDelay = format.encoderDelay;
                if (encoderDelay != 0 || encoderPadding != 0) {
                    // A non-zero clip start drops the encoder delay, and a set clip end drops the
                    // padding. For example, with delay 529, padding 300, start 0 and end set, the
                    // delay stays 529 and the padding becomes 0.
                    if (start != 0) {
                        encoderDelay = 0;
                    }
                    if (end != Long.MIN_VALUE) {
                        encoderPadding = 0;
                    }
                    FormatBuilder builder = format.buildUpon();
                    builder.encoderDelay = encoderDelay;
                    builder.encoderPadding = encoderPadding;
                    holder.format = new Format(builder);
                }
                return -5;
            } else {
                long end = period.endUs;
                if (end != Long.MIN_VALUE) {
                    // End of stream is reported in two cases: a sample at or past the end time, or
                    // a -3 result while the period is buffered to its end and not waiting for
                    // keys.
                    if ((result == -4 && buffer.timeUs >= end)
                            || (result == -3 && pos == Long.MIN_VALUE && !buffer.waitingForKeys)) {
                        buffer.clear();
                        buffer.flags = 4;
                        pendingEos = true;
                        return -4;
                    }
                }
            }
            return result;
        }
    }

    @Override
    public final int skipData(long positionUs) {
        return mediaPeriod.isReady() ? -3 : delegate.skipData(positionUs);
    }

    @Override
    public final int getFlags() {
        int flags = delegate.getFlags();
        // Flag bit 1 is added whenever a clip end is set.
        if (mediaPeriod.endUs != Long.MIN_VALUE) {
            flags |= 1;
        }

        // keyFrameOnly clears bit 2 and sets bit 4; for example, flags 3 become (3 & -3) | 4 = 5.
        return keyFrameOnly ? flags & -3 | 4 : flags;
    }
}
