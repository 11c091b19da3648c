/*
 * Serializable clock with no state of its own. Its rate, current nanosecond reading and nanosecond
 * additions and subtractions are each forwarded unchanged to BaseClock.DELEGATE.
 */
package unnamed;

import java.io.Serializable;

public final class SystemClockProvider extends BaseClock implements Serializable {

   @Override
   public final float getRate() {
      return BaseClock.DELEGATE.getRate();
   }

   @Override
   public final long nanoTime() {
      return BaseClock.DELEGATE.nanoTime();
   }

   @Override
   public final long plusNanos(long value) {
      return BaseClock.DELEGATE.plusNanos(value);
   }

   @Override
   public final long minusNanos(long value) {
      return BaseClock.DELEGATE.minusNanos(value);
   }
}
