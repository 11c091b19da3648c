/*
 * TrackOutput that sends every sample call to the queue output, or to a DummyTrackOutput while the
 * discard flag is set. Format calls always reach the queue output, and duration reports are
 * ignored. The flag is an AtomicBoolean, so a change made on another thread is seen by the next
 * call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableTrackOutput implements TrackOutput {
   public final QueueTrackOutput output;
   public final QueueTrackOutput delegate;
   public final DummyTrackOutput discardingOutput;
   public final AtomicBoolean discard;

   public SwitchableTrackOutput(QueueTrackOutput output) {
      this.output = output;
      this.delegate = output;
      this.discardingOutput = new DummyTrackOutput();
      this.discard = new AtomicBoolean(false);
   }

   @Override
   public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
      this.getActiveOutput().sampleMetadata(timeUs, flags, size, offset, cryptoData);
   }

   @Override
   public final void sampleData(ParsableByteArray data, int length, int part) {
      this.getActiveOutput().sampleData(data, length, part);
   }

   @Override
   public final int sampleData(DataReader reader, int length, boolean allowEnd) {
      return this.getActiveOutput().sampleData(reader, length, allowEnd);
   }

   @Override
   public final void format(Format format) {
      // Format bypasses the switch, so the queue output receives formats even while samples are
      // discarded.
      this.output.format(format);
   }

   @Override
   public final void onDuration(long durationUs) {
   }

   @Override
   public final void sampleData(int length, ParsableByteArray data) {
      this.getActiveOutput().sampleData(length, data);
   }

   @Override
   public final int readSampleData(DataReader reader, int length, boolean allowEnd) {
      return this.getActiveOutput().readSampleData(reader, length, allowEnd);
   }

   public final TrackOutput getActiveOutput() {
      // The flag is read on each call rather than once per sample.
      if (this.discard.get()) {
         return this.discardingOutput;
      }

      return this.delegate;
   }
}
