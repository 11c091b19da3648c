/*
 * Implements the compare-and-set and plain-store operations that Lists declares for FutureState
 * and WaiterNode, using five AtomicReferenceFieldUpdater instances passed in by the caller. The
 * three cas methods share one pattern: they retry while the field still holds the expected value,
 * so they return false only after the field has really changed. putNext and putThread write waiter
 * fields with lazySet instead of a full volatile store.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends Lists {
   /**
    * Each updater must target the field its name matches on FutureState or WaiterNode; the
    * constructor performs no checks.
    */
   public final AtomicReferenceFieldUpdater threadUpdater;
   public final AtomicReferenceFieldUpdater nextUpdater;
   public final AtomicReferenceFieldUpdater waitersUpdater;
   public final AtomicReferenceFieldUpdater listenersUpdater;
   public final AtomicReferenceFieldUpdater valueUpdater;

   public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
      this.threadUpdater = threadUpdater;
      this.nextUpdater = nextUpdater;
      this.waitersUpdater = waitersUpdater;
      this.listenersUpdater = listenersUpdater;
      this.valueUpdater = valueUpdater;
   }

   @Override
   public final boolean casValue(FutureState future, Object expect, Object update) {
      boolean updated;
      do {
         // compareAndSet is retried rather than reported as failed while the field still equals
         // expect; false is returned only once it reads as something else.
         updated = this.valueUpdater.compareAndSet(future, expect, update);
         if (updated) {
            return true;
         }
      } while(this.valueUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
      boolean updated;
      do {
         updated = this.waitersUpdater.compareAndSet(future, expect, update);
         if (updated) {
            return true;
         }
      } while(this.waitersUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update) {
      boolean updated;
      do {
         updated = this.listenersUpdater.compareAndSet(future, expect, update);
         if (updated) {
            return true;
         }
      } while(this.listenersUpdater.get(future) == expect);

      return false;
   }

   @Override
   public final void putNext(WaiterNode waiter, WaiterNode next) {
      // lazySet is an ordered store that other threads may see only after a delay, unlike a
      // volatile write.
      this.nextUpdater.lazySet(waiter, next);
   }

   @Override
   public final void putThread(WaiterNode waiter, Thread thread) {
      this.threadUpdater.lazySet(waiter, thread);
   }
}
