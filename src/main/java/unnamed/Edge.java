package unnamed;

/** A mark at an offset (dp, made pixels by the canvas), drawn filled or stroked (CallbackDispatcher kind 1). */
public final class Edge {
    public final boolean filled;
    public final float offsetX;
    public final float offsetY;

    public Edge(boolean filled, float offsetX, float offsetY) {
        this.filled = filled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
