/*
 * Renderer that reads metadata samples, decodes them with a decoder made from the stream format,
 * and delivers each decoded batch once playback reaches its timestamp. Entries that wrap another
 * metadata format are decoded again and flattened into the batch. Delivery goes through a Handler
 * on the output looper when one was given, otherwise it happens inline during render. Either way
 * dispatchMetadata updates the player's track metadata and queues listener events. At most one
 * batch waits in pendingMetadata, and no new sample is read until that batch is delivered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
   /**
    * Shared by render and collectEntries. collectEntries clears it, so render finishes decoding
    * the sample it holds before calling collectEntries.
    */
   public final TimedNode buffer;
   public final DeckColors decoderFactory;
   public final Handler handler;
   /**
    * inputEnded is set once an end-of-stream sample is read. outputEnded is set once that has
    * happened and no batch is left pending.
    */
   public boolean inputEnded;
   public boolean outputEnded;
   public long lastPositionUs;
   public DeckPanels decoder;
   /**
    * Offset between playback time and stream time. It holds the unset sentinel
    * -9223372036854775807 until onStreamChanged sets it, and again after onReset.
    */
   public long offsetUs;
   public EntryList pendingMetadata;
   public final PlayerOutput output;

   public MetadataRenderer(PlayerOutput output, Looper outputLooper) {
      super(5);
      DeckColors deckColors = DeckColors.DEFAULT_DECODERS;
      this.output = output;
      Handler handler;
      // Without an output looper there is no handler, and render calls dispatchMetadata directly.
      if (outputLooper == null) {
         handler = null;
      } else {
         String info = Util.DEVICE_INFO;
         handler = new Handler(outputLooper, this);
      }

      this.handler = handler;
      this.decoderFactory = deckColors;
      this.buffer = new TimedNode(1);
      this.offsetUs = -9223372036854775807L;
   }

   @Override
   public final int supportsFormat(Format format) {
      // Metadata formats get 4 when drmType is 0 and 2 otherwise; any other format gets 0.
      if (this.decoderFactory.isMetadata(format)) {
         int var2;
         if (format.drmType == 0) {
            var2 = 4;
         } else {
            var2 = 2;
         }

         return BaseRenderer.rendererCapabilities(var2, 0, 0, 0);
      } else {
         return BaseRenderer.rendererCapabilities(0, 0, 0, 0);
      }
   }

   /**
    * Works depth-first: a list decoded from a wrapped entry is spliced in at that entry's
    * position, keeping the order. A wrapped entry whose decode returns null adds nothing.
    */
   public final void collectEntries(EntryList entryList, ArrayList target) {
      int index = 0;

      for (; index < entryList.entries.length; ++index) {
         Format format = entryList.entries[index].getWrappedFormat();
         DeckColors deckColors;
         if (format != null && (deckColors = this.decoderFactory).isMetadata(format)) {
            // entries that wrap another metadata format are decoded and flattened
            DeckPanels ui = deckColors.createDecoder(format);
            byte[] bytes = entryList.entries[index].getWrappedBytes();
            bytes.getClass();
            TimedNode buffer = this.buffer;
            buffer.clear();
            buffer.ensureCapacity(bytes.length);
            ByteBuffer data = buffer.data;
            String info = Util.DEVICE_INFO;
            data.put(bytes);
            buffer.flip();
            EntryList decoded = ui.decode(buffer);
            if (decoded != null) {
               this.collectEntries(decoded, target);
            }
         } else {
            target.add(entryList.entries[index]);
         }
      }

   }

   /**
    * Both the given time and the offset must be set, or checkState fails. For example, time
    * 5000000 with offset 1000000 gives stream time 4000000.
    */
   public final long toStreamTimeUs(long time) {
      boolean var3;
      if (time != -9223372036854775807L) {
         var3 = true;
      } else {
         var3 = false;
      }

      Preconditions.checkState(var3);
      if (this.offsetUs != -9223372036854775807L) {
         var3 = true;
      } else {
         var3 = false;
      }

      Preconditions.checkState(var3);
      return time - this.offsetUs;
   }

   /**
    * Merges every entry into a builder started from the current track metadata and stores the
    * result. Event 14 is queued only when the rebuilt params differ from currentParams. Event 28
    * with the raw batch is always queued, and then all events are flushed.
    */
   public final void dispatchMetadata(EntryList metadata) {
      PlayerOutput output = this.output;
      TasksService player = output.player;
      TrackMetadata params = player.playerParams;
      ListenerSet listeners = player.listeners;
      TrackMetadataBuilder builder = params.buildUpon();

      for (int i = 0; i < metadata.entries.length; ++i) {
         metadata.entries[i].populate(builder);
      }

      player.playerParams = new TrackMetadata(builder);
      TrackMetadata built = player.buildParams();
      if (!built.equals(player.currentParams)) {
         player.currentParams = built;
         listeners.queueEvent(14, new Releaser(output, (byte) 9));
      }

      listeners.queueEvent(28, new Releaser(metadata, (byte) 10));
      listeners.flushEvents();
   }

   @Override
   public final boolean handleMessage(Message message) {
      // render posts only message 1, whose obj is the EntryList batch.
      if (message.what == 1) {
         this.dispatchMetadata((EntryList) message.obj);
         return true;
      } else {
         MetadataLog.unexpected();
         return false;
      }
   }

   @Override
   public final String getName() {
      return "MetadataRenderer";
   }

   @Override
   public final boolean isEnded() {
      return this.outputEnded;
   }

   @Override
   public final boolean isSourceReady() {
      return true;
   }

   @Override
   public final void onReset() {
      this.pendingMetadata = null;
      this.decoder = null;
      this.offsetUs = -9223372036854775807L;
   }

   @Override
   public final void onEnabled(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
      this.pendingMetadata = null;
      this.inputEnded = false;
      this.outputEnded = false;
   }

   @Override
   public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
      // Only the first format chooses the decoder.
      Format format = formats[0];
      this.decoder = this.decoderFactory.createDecoder(format);
      EntryList metadata = this.pendingMetadata;
      if (metadata != null) {
         // rebase the pending timestamp from the old offset to the new one
         long timestampUs = metadata.timestampUs;
         // For example, old offset 1000, timestamp 5000 and new offset 3000 give 3000, which keeps
         // the same playback time of 6000.
         long adjusted = this.offsetUs + timestampUs - offsetUs;
         this.pendingMetadata = timestampUs != adjusted ? new EntryList(adjusted, metadata.entries) : metadata;
      }

      this.offsetUs = offsetUs;
   }

   @Override
   public final void render(long positionUs, long elapsedRealtimeUs) {
      boolean deliver = true;

      while (deliver) {
         // A break out of this labelled block skips reading and goes straight to the delivery
         // check.
         read: {
            if (!this.inputEnded && this.pendingMetadata == null) {
               TimedNode buffer = this.buffer;
               buffer.clear();
               ComponentHub holder = this.inputHolder;
               holder.clear();
               // The first read uses flag 5. A result of -3 without the end flag skips the whole
               // read.
               int peek = this.readSource(holder, buffer, 5);
               if (peek != -3 || buffer.hasFlag(4)) {
                  if (peek == -4 && !buffer.hasFlag(4)) {
                     // the next sample is still too far ahead of the playback position
                     if (positionUs < buffer.timeUs - 1000000L) {
                        break read;
                     }
                  } else if (peek == -4 || peek == -3) {
                     long streamStart = this.streamStartUs;
                     long position = positionUs - this.streamOffset;
                     // For an end-flagged sample or a -3 result, reading waits until the stream
                     // start is known and the position is no more than one second before it.
                     if (streamStart == -9223372036854775807L || position < streamStart - 1000000L) {
                        break read;
                     }
                  }

                  // The second read uses flag 0. A result of -4 brings a sample or the end of the
                  // stream; -5 brings a format whose subsample offset is kept for later samples.
                  int result = this.readSource(holder, buffer, 0);
                  if (result == -4) {
                     if (buffer.hasFlag(4)) {
                        this.inputEnded = true;
                     } else if (buffer.timeUs >= this.minEntryTimeUs) {
                        buffer.subsampleOffsetUs = this.lastPositionUs;
                        buffer.flip();
                        DeckPanels decoder = this.decoder;
                        String info = Util.DEVICE_INFO;
                        EntryList decoded = decoder.decode(buffer);
                        if (decoded != null) {
                           ArrayList entries = new ArrayList<>(decoded.entries.length);
                           this.collectEntries(decoded, entries);
                           if (!entries.isEmpty()) {
                              // The batch timestamp is stored in stream time, the same base used
                              // below when it is compared with the playback position.
                              this.pendingMetadata = new EntryList(this.toStreamTimeUs(buffer.timeUs), (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
                           }
                        }
                     }
                  } else if (result == -5) {
                     Format format = (Format) holder.format;
                     format.getClass();
                     this.lastPositionUs = format.subsampleOffsetUs;
                  }
               }
            }
         }

         EntryList metadata = this.pendingMetadata;
         // A batch that is due is delivered and the loop repeats to read the next one; a batch not
         // yet due ends this call.
         if (metadata != null && metadata.timestampUs <= this.toStreamTimeUs(positionUs)) {
            EntryList pending = this.pendingMetadata;
            Handler handler = this.handler;
            if (handler != null) {
               handler.obtainMessage(1, pending).sendToTarget();
            } else {
               this.dispatchMetadata(pending);
            }

            this.pendingMetadata = null;
            deliver = true;
         } else {
            deliver = false;
         }

         // Output ends only after the input has ended and the last pending batch has been
         // delivered.
         if (this.inputEnded && this.pendingMetadata == null) {
            this.outputEnded = true;
         }
      }

   }
}
