/*
 * Immutable record of the left, top and right edges plus a FeatureBounds, with no behaviour and
 * identity equality.
 */
package unnamed;

public final class ParsedDisplayFeature {
    public final FeatureBounds bounds;


    public final int right;

    public final int top;

    public final int left;
   public ParsedDisplayFeature(int left, int top, int right, FeatureBounds bounds) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bounds = bounds;
   }


}
