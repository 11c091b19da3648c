/*
 * Fixed timeout settings: 45 seconds initially, 5 seconds of additional time and 5 seconds idle.
 * They are compared and printed as values, along with a monotonic time source.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class TimeoutOptions {
   public final long initialTimeout;
   public final long additionalTime;
   public final long idleTimeout;

   public TimeoutOptions() {
      GradientFactory companion = Durations.COMPANION;
      DurationUnit unit = DurationUnit.SECONDS;
      // Each field holds the long that toDuration returns for the amount and unit, and equals and
      // hashCode work on those longs directly.
      long initialTimeout = Launcher.toDuration(45, unit);
      long additionalTime = Launcher.toDuration(5, unit);
      long idleTimeout = Launcher.toDuration(5, unit);
      this.initialTimeout = initialTimeout;
      this.additionalTime = additionalTime;
      this.idleTimeout = idleTimeout;
   }

   @Override
   public boolean equals(Object other) {
      // Two instances are equal when all three durations match; the time source is not compared,
      // because every instance reports the same one.
      if (this != other) {
         if (!(other instanceof TimeoutOptions)) {
            return false;
         }
         TimeoutOptions options = (TimeoutOptions) other;
         GradientFactory companion = Durations.COMPANION;
         if (this.initialTimeout != options.initialTimeout || this.additionalTime != options.additionalTime || this.idleTimeout != options.idleTimeout) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      GradientFactory companion = Durations.COMPANION;
      // Folds the three durations in order with multiplier 31, then adds the monotonic time
      // source's hash, which is the same for every instance.
      int result = KotlinHelpers.hashStep(KotlinHelpers.hashStep(Long.hashCode(this.initialTimeout) * 31, 31, this.additionalTime), 31, this.idleTimeout);
      return TimeSources.MONOTONIC.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("TimeoutOptions(initialTimeout=");
      builder.append(Durations.format(this.initialTimeout));
      builder.append(", additionalTime=");
      builder.append(Durations.format(this.additionalTime));
      builder.append(", idleTimeout=");
      builder.append(Durations.format(this.idleTimeout));
      builder.append(", timeSource=");
      builder.append(TimeSources.MONOTONIC);
      builder.append(')');
      return builder.toString();
   }
}
