/*
 * Wraps a primary SampleStream and, after each successful primary read, pulls samples from a
 * second reader up to that sample's timestamp. It caches each pulled sample by time, with the
 * current format's initialization data in front of it. The cached entry at or before the primary
 * sample's time is attached to the caller's buffer as supplemental data. Everything else delegates
 * to the primary source. Once the second reader's timestamps go backwards, the discontinuity flag
 * stays set, the cache is emptied and nothing more is attached.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class CodecDataSampleReader implements SampleStream {
    public final DecoderInputBuffer bufferHolder;
    public final LongSparseArray cache;
    public boolean discontinuity;
    public boolean inputEnded;
    public final int maxCacheSize;
    /**
     * Sentinel for "no read-ahead sample seen yet"; the backwards-time check is skipped while it
     * holds this value.
     */
    public long lastTimeUs = -9223372036854775807L;
    public byte[] pendingData;
    public final SampleReader readAheadSource;
    public final ComponentHub formatHolder = new ComponentHub();
    public final SampleReader source;

    public CodecDataSampleReader(SampleReader sampleReader, SampleReader sampleReader2, Format format) {
        this.source = sampleReader;
        this.readAheadSource = sampleReader2;
        this.bufferHolder = new DecoderInputBuffer(1);
        this.cache = new LongSparseArray();
        int i = format.maxReorderSamples;
        // Cache bound is the format's maxReorderSamples, or 16 when that is -1, plus 2: for
        // example 4 gives 6 entries and -1 gives 18.
        this.maxCacheSize = (i != -1 ? i : 16) + 2;
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady();
    }

    @Override
    public final int getStatus() {
        return this.source.getStatus();
    }

    @Override
    public final void maybeThrowError() {
        this.source.maybeThrowError();
        // After a discontinuity the read-ahead source is no longer used, so its errors are no
        // longer reported.
        if (this.discontinuity) {
            return;
        }
        this.readAheadSource.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        return this.source.skipData(j);
    }

    @Override
    public final int readSample(ComponentHub componentHub, DecoderInputBuffer decoderInputBuffer, int i) {
        int result = this.source.readSample(componentHub, decoderInputBuffer, i);
        // Extra work happens only when the read returned -4, the buffer lacks flag 4, bits 1 and 4
        // of the read flags are clear and no discontinuity has been seen; in every other case the
        // result passes through untouched.
        if (result == -4 && !decoderInputBuffer.hasFlag(4) && (i & 4) == 0 && (i & 1) == 0 && !this.discontinuity) {
            long j = decoderInputBuffer.timeUs;
            if (!this.inputEnded) {
                // Read ahead on the second source up to the current time, caching its data by timestamp.
                while (true) {
                    DecoderInputBuffer aheadBuffer = this.bufferHolder;
                    aheadBuffer.clear();
                    int aheadResult = this.readAheadSource.readSample(this.formatHolder, aheadBuffer, 0);
                    // A -3 result means the second reader has nothing now, so reading ahead stops
                    // until the next call.
                    if (aheadResult == -3) {
                        break;
                    }
                    // A -5 result carries no sample data, so the loop reads again.
                    if (aheadResult == -5) {
                        continue;
                    }
                    // Flag 4 on the read-ahead buffer ends read-ahead for good through inputEnded.
                    if (aheadBuffer.hasFlag(4)) {
                        this.inputEnded = true;
                        break;
                    }
                    long j2 = aheadBuffer.timeUs;
                    long j3 = this.lastTimeUs;
                    // A timestamp lower than the previous one sets the permanent discontinuity,
                    // and all cached and pending data is dropped.
                    if (j3 != -9223372036854775807L && j2 < j3) {
                        this.discontinuity = true;
                        this.cache.clear();
                        this.pendingData = null;
                    }
                    this.lastTimeUs = j2;
                    ByteBuffer byteBuffer = aheadBuffer.data;
                    if (!this.discontinuity && byteBuffer != null) {
                        // The buffer is flipped so remaining() and get() cover the bytes just
                        // written.
                        aheadBuffer.flip();
                        Format format = (Format) this.formatHolder.format;
                        int prefixLength = 0;
                        if (format != null) {
                            List list = format.initializationData;
                            int size = 0;
                            for (int i2 = 0; i2 < list.size(); i2++) {
                                size += ((byte[]) list.get(i2)).length;
                            }
                            prefixLength = size;
                        }
                        // Layout is every initialization-data array in list order, then the
                        // payload: for example 30 bytes of init data and a 100-byte payload give a
                        // 130-byte entry.
                        byte[] sample = new byte[prefixLength + byteBuffer.remaining()];
                        if (format != null) {
                            List list2 = format.initializationData;
                            int i3 = 0;
                            for (int i4 = 0; i4 < list2.size(); i4++) {
                                byte[] initData = (byte[]) list2.get(i4);
                                System.arraycopy(initData, 0, sample, i3, initData.length);
                                i3 += initData.length;
                            }
                        }
                        byteBuffer.get(sample, prefixLength, byteBuffer.remaining());
                        this.cache.put(j2, sample);
                        // LongSparseArray keeps keys sorted, so removeAt(0) evicts the oldest
                        // timestamps first.
                        while (this.cache.size() > this.maxCacheSize) {
                            this.cache.removeAt(0);
                        }
                    }
                    // Stops after caching the first sample past the primary time; that entry stays
                    // in the cache for later reads.
                    if (j2 > j) {
                        break;
                    }
                }
            }
            long j4 = decoderInputBuffer.timeUs;
            byte[] latest = null;
            // Latest cached entry at or before the sample time.
            for (int index = this.cache.size() - 1; index >= 0; index--) {
                if (this.cache.keyAt(index) <= j4) {
                    latest = (byte[]) this.cache.valueAt(index);
                    break;
                }
            }
            // If no entry qualifies, the previously chosen pendingData is attached again.
            if (latest != null) {
                this.pendingData = latest;
            }
            byte[] pending = this.pendingData;
            if (pending != null) {
                int length = pending.length;
                ByteBuffer byteBuffer2 = decoderInputBuffer.supplementalData;
                // The supplemental buffer is reallocated only when missing or too small; otherwise
                // it is cleared and reused.
                if (byteBuffer2 == null || byteBuffer2.capacity() < length) {
                    decoderInputBuffer.supplementalData = ByteBuffer.allocate(length);
                } else {
                    ((Buffer) decoderInputBuffer.supplementalData).clear();
                }
                decoderInputBuffer.supplementalData.put(pending);
                decoderInputBuffer.addFlag(268435456);
            }
        }
        return result;
    }
}
