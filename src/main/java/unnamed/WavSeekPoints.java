/*
 * Maps times to byte offsets in a WAV data chunk, where each block is blockSize bytes holding
 * framesPerBlock frames.
 */
package unnamed;

/** Seek map of a WAV data chunk: any block can be read on its own. */
public final class WavSeekPoints implements SeekMap {
    public final WavHeaderFormat wavFormat;
    public final int framesPerBlock;
    public final long dataStart;
    public final long blockCount;
    public final long durationUs;
    /** About a tenth of a second of blocks, the size WavTrackWriter emits at most. */
    public final int maxInputSize;

    public WavSeekPoints(WavHeaderFormat wavFormat, int framesPerBlock, long dataStart, long dataEnd) {
        this.wavFormat = wavFormat;
        this.framesPerBlock = framesPerBlock;
        this.dataStart = dataStart;
        // Integer division drops a trailing partial block: 1000 bytes at blockSize 4 give 250
        // blocks.
        this.blockCount = (dataEnd - dataStart) / wavFormat.blockSize;
        this.durationUs = blockTimeUs(blockCount);
        // For example, 44100 Hz at blockSize 4 gives 17640 bytes; the value is never less than one
        // block.
        this.maxInputSize = Math.max(wavFormat.blockSize, wavFormat.sampleRate * wavFormat.blockSize / 10);
    }

    public long blockTimeUs(long block) {
        // Truncated to whole microseconds: block 44 at 44100 Hz with one frame per block gives
        // 997.
        return block * framesPerBlock * 1000000L / wavFormat.sampleRate;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints seekPoints(long timeUs) {
        long block = timeUs * wavFormat.sampleRate / (1000000L * framesPerBlock);
        // Clamped to between 0 and the last whole block.
        block = Math.max(0, Math.min(block, blockCount - 1));
        SeekPoint first = new SeekPoint(blockTimeUs(block), dataStart + block * wavFormat.blockSize);
        // Example: 1000 us at 44100 Hz gives block 44 at 997 us, so the pair is block 44 and block
        // 45 at 1020 us. An exact hit or the last block returns the same point twice.
        if (first.timeUs >= timeUs || block == blockCount - 1) {
            return new SeekPoints(first, first);
        }
        return new SeekPoints(first, new SeekPoint(blockTimeUs(block + 1), dataStart + (block + 1) * wavFormat.blockSize));
    }
}
