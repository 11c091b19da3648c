package unnamed;

/**
 * A Glance padding (PaddingModifier's values): each side a Dimension (dp plus a dimen resource id,
 * 0 for none, whose size is added); start/end resolve to left/right by layout direction.
 */
public interface PaddingSpec {
    Dimension getLeft();

    Dimension getStart();

    Dimension getTop();

    Dimension getRight();

    Dimension getEnd();

    Dimension getBottom();

    final class Dimension {
        public static final Dimension ZERO = new Dimension(0f, 0);
        public final float dp;
        public final int resourceId;

        public Dimension(float dp, int resourceId) {
            this.dp = dp;
            this.resourceId = resourceId;
        }
    }
}
