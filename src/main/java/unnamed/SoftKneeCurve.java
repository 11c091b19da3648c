package unnamed;

public final class SoftKneeCurve implements ScrollDistanceCalculator {
   @Override
   public float calculateScrollDistance(float offset, float size, float containerSize) {
      float extent = Math.abs(size + offset - offset);
      float target = 0.3F * containerSize - 0.0F * extent;
      // With a containerSize of 100, an extent of 80 gives offset - 20 and an extent of 50 gives
      // offset - 30.
      return offset - (extent <= containerSize && containerSize - target < extent ? containerSize - extent : target);
   }
}
