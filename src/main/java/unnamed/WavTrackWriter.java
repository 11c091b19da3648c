/*
 * Feeds uncompressed WAV sample data to a track output. The constructor checks the block size and
 * builds the track format, and startSegment publishes the seek points and the format.
 * consumeSamples buffers bytes into the track and emits one sample for each batch of whole frames,
 * with a timestamp taken from the frames written so far. seek resets the start time and counters,
 * so frame counting begins again from the new time.
 */
package unnamed;

import java.math.RoundingMode;

public final class WavTrackWriter implements SegmentWriter {
   public long startTimeUs;
   public int bufferedBytes;
   public long framesWritten;
   public final OutputSink output;
   public final SampleSink trackOutput;
   public final WavHeaderFormat wavFormat;
   public final int maxBufferSize;
   public final Format format;

   public WavTrackWriter(OutputSink output, SampleSink trackOutput, WavHeaderFormat wavFormat, String mimeType, int pcmEncoding) throws WavParseException {
      this.output = output;
      this.trackOutput = trackOutput;
      this.wavFormat = wavFormat;
      int channels = wavFormat.channels;
      int sampleRate = wavFormat.sampleRate;
      int bytesPerFrame = wavFormat.bitsPerSample * channels / 8;
      int blockSize = wavFormat.blockSize;
      // The block size must equal bits per sample times channels divided by 8, so 16-bit stereo
      // needs 4.
      if (blockSize != bytesPerFrame) {
         throw WavParseException.create(null, "Expected block size: " + bytesPerFrame + "; got: " + blockSize);
      }

      int bytesPerSecond = sampleRate * bytesPerFrame;
      int bitrate = bytesPerSecond * 8;
      // Limits the buffer to one tenth of a second of audio but never below one frame. Example:
      // 44100 Hz at 4 bytes per frame gives 176400 bytes per second, so the limit is 17640.
      this.maxBufferSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
      FormatBuilder builder = new FormatBuilder();
      builder.containerMimeType = MimeTypes.normalize("audio/wav");
      builder.sampleMimeType = MimeTypes.normalize(mimeType);
      builder.averageBitrate = bitrate;
      builder.peakBitrate = bitrate;
      builder.maxInputSize = this.maxBufferSize;
      builder.channelCount = channels;
      int channelMask = wavFormat.channelMask;
      builder.sampleBits = channelMask == 0 ? -1 : channelMask << 2;
      builder.sampleRate = sampleRate;
      builder.pcmEncoding = pcmEncoding;
      this.format = new Format(builder);
   }

   @Override
   public final boolean consumeSamples(SampleSource input, long bytesLeft) {
      // Reads until the requested bytes run out or the buffer limit is reached. A result of -1
      // from sampleData means end of input and ends the loop by setting bytesLeft to zero.
      while (bytesLeft > 0L) {
         int buffered = this.bufferedBytes;
         int limit = this.maxBufferSize;
         if (buffered >= limit) {
            break;
         }

         int bytesToRead = (int) Math.min(limit - buffered, bytesLeft);
         int bytesRead = this.trackOutput.sampleData(input, bytesToRead, true);
         if (bytesRead == -1) {
            bytesLeft = 0L;
            continue;
         }

         this.bufferedBytes += bytesRead;
         bytesLeft -= (long) bytesRead;
      }

      WavHeaderFormat header = this.wavFormat;
      int blockSize = header.blockSize;
      // Only whole frames are emitted, and any partial frame stays buffered for the next call.
      int frames = this.bufferedBytes / blockSize;
      if (frames > 0) {
         // The timestamp is the start time plus the frames already written, converted to
         // microseconds and rounded down. Example: 44100 frames at 44100 Hz add 1000000.
         long timeUs = this.startTimeUs + MathUtil.scaleLargeValue(this.framesWritten, 1000000L, (long) header.sampleRate, RoundingMode.DOWN);
         int size = frames * blockSize;
         int remaining = this.bufferedBytes - size;
         this.trackOutput.sampleMetadata(timeUs, 1, size, remaining, null);
         this.framesWritten += (long) frames;
         this.bufferedBytes = remaining;
      }

      // True once all requested bytes are used or the input ended, and false when the buffer limit
      // stopped reading first.
      return bytesLeft <= 0L;
   }

   @Override
   public final void startSegment(int dataStart, long dataEnd) {
      WavSeekPoints seekPoints = new WavSeekPoints(this.wavFormat, 1, dataStart, dataEnd);
      this.output.seekMap(seekPoints);
      this.trackOutput.format(this.format);
      this.trackOutput.setMaxInputSize(seekPoints.maxInputSize);
   }

   @Override
   public final void seek(long startTimeUs) {
      this.startTimeUs = startTimeUs;
      this.bufferedBytes = 0;
      this.framesWritten = 0L;
   }
}
