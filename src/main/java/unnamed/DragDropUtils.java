package unnamed;

/** Whether a drop position (root px, packed floats) lies on a drop target node. */
public final class DragDropUtils {
    private DragDropUtils() {
    }

    public static boolean isWithinBounds(DragDropNode node, long position) {
        if (!(node instanceof ModNode) || ((ModNode) node).coordinator == null) return false;
        Bounds b = ((ModNode) node).coordinator.boundsInRoot();
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= b.left && x < b.right && y >= b.top && y < b.bottom;
    }
}
