package unnamed;

/** An outline's path (set for a shape given by a path builder, null for a plain or rounded box). */
public class ShapeHolder {
    public final PathBuilder path;

    public ShapeHolder(PathBuilder path) {
        this.path = path;
    }
}
