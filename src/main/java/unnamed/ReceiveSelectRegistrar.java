/*
 * Function reference that registers a select clause for receiving on a segmented channel. invoke
 * reads the receive segment, claims a cell index from receiversCounter, finds that cell's segment
 * and tries to receive into it. It stores the received value, CLOSED or a wait position on the
 * SelectBuilder.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelSegment;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ReceiveSelectRegistrar extends FunctionReferenceImpl implements Invocable3 {
   public static final ReceiveSelectRegistrar registerSelectReference = new ReceiveSelectRegistrar(3, SelectCore.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public ReceiveSelectRegistrar(int arity, Class ref, String name, String sig, int flags) {
      super(arity, ref, name, sig, flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      SelectCore channel = (SelectCore) p1;
      SelectBuilder select = (SelectBuilder) p2;
      AtomicLongFieldUpdater senders = SelectCore.sendersCounter;
      channel.getClass();
      // Volatile read of the current receive segment through its field offset.
      ChannelSegment segment = (ChannelSegment) UnsafeAccess.UNSAFE.getObjectVolatile(channel, SelectCore.receiveSegmentOffset);
      // Claims the next receive cell and registers the select on it; failed cells are retried.
      while (true) {
         // A closed channel sets CLOSED as the select result and stops.
         if (channel.isClosedForReceive()) {
            select.result = ChannelSymbols.CLOSED;
         } else {
            long index = SelectCore.receiversCounter.getAndIncrement(channel);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            // The global index splits into a segment id and a cell; with a segment size of 32,
            // index 70 is segment 2, cell 6.
            long segmentId = index / segmentSize;
            int cell = (int) (index % segmentSize);
            ChannelSegment current;
            if (segment.id != segmentId) {
               current = channel.findSegmentReceive(segmentId, segment);
               // When no segment is found, the loop starts again, checking for closure and
               // claiming a new index.
               if (current == null) {
                  continue;
               }
            } else {
               current = segment;
            }
            Object outcome = channel.updateCellReceive(current, cell, index, select);
            // On SUSPEND, the segment and cell where the select waits are recorded on it.
            if (outcome == ChannelSymbols.SUSPEND) {
               if (select != null) {
                  select.waitSegment = current;
                  select.waitIndex = cell;
               }
            } else {
               if (outcome == ChannelSymbols.FAILED) {
                  // On FAILED, the previous link is cleaned only if senders have already passed
                  // this index, and the loop continues from this segment.
                  if (index < channel.getSendersCount()) {
                     current.cleanPrev();
                  }
                  segment = current;
                  continue;
               }
               if (outcome == ChannelSymbols.SUSPEND_NO_WAITER) {
                  // SUSPEND_NO_WAITER is treated as impossible here, so Checks.fail is called.
                  Checks.fail("unexpected");
                  return null;
               }
               // Any other outcome is the received element: the segment's previous link is cleaned
               // and the element becomes the select result.
               current.cleanPrev();
               select.result = outcome;
            }
         }
         return Unit.INSTANCE;
      }
   }



}
