/*
 * Immutable value for a time range with a speed divisor. The constructor rejects ranges whose
 * start is not before the end, and equals, hashCode and the US-locale toString all use the same
 * three fields.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
  public final long startTimeMs;
  public final long endTimeMs;
  public final int speedDivisor;

  public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
    // A start equal to the end fails too, so every segment spans at least 1 ms; checkArgument
    // throws IllegalArgumentException when the test is false.
    Preconditions.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (SpeedSegment.class != o.getClass()) return false;
    SpeedSegment that = (SpeedSegment) o;
    return startTimeMs == that.startTimeMs && endTimeMs == that.endTimeMs && speedDivisor == that.speedDivisor;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public final String toString() {
    String className = Util.DEVICE_INFO;
    // Locale.US keeps the digits ASCII whatever the device locale.
    return String.format(Locale.US, "Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d", startTimeMs, endTimeMs, speedDivisor);
  }
}
