package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatOperator {
  public final byte kind;
  public final Function2 operation;

  public FloatOperator(Function2 operation, byte kind) {
    this.kind = kind;
    this.operation = operation;
  }

  /** Maps a ruler value f read in from's coordinates into to's (see evaluate). */
  public final float transform(float f, Dimension from, Dimension to) {
    return evaluate(f, from, to);
  }

  /**
   * Maps coordinate f from one layout to another along one axis, with the other axis fixed at the
   * middle of from; size halves are read as ints, e.g. width 200 gives 100.0.
   */
  public final float evaluate(float f, Dimension from, Dimension to) {
    switch (kind) {
      case 0 -> {
        // half of the width packed into the high bits, f into the low bits
        long halfWidth = Float.floatToRawIntBits((int) (from.size() >> 32) / 2.0f);
        long packed = Float.floatToRawIntBits(f) & 0xffffffffL | halfWidth << 32;
        long result = to.localPositionOf(from, packed);
        return Float.intBitsToFloat((int) (result & 0xffffffffL));
      }
      default -> {
        // f packed into the high bits, half of the height into the low bits
        float halfHeight = (int) (from.size() & 0xffffffffL) / 2.0f;
        long bits = Float.floatToRawIntBits(f);
        long packed = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | bits << 32;
        long result = to.localPositionOf(from, packed);
        return Float.intBitsToFloat((int) (result >> 32));
      }
    }
  }
}
