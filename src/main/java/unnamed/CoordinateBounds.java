package unnamed;

/** Bounds of coordinates in the root, optionally clipped to each ancestor. */
public final class CoordinateBounds {
    private CoordinateBounds() {
    }

    public static Bounds bounds(Coordinator coordinates, boolean clip) {
        Coordinator root = coordinates;
        while (root.outerOf() != null) root = root.outerOf();
        return root.boundsOf(coordinates, clip);
    }
}
