package unnamed;

/** The tint a track's artwork is drawn with (null: none). */
public final class TintValue {
    public final Color color;

    public TintValue(Color color) {
        this.color = color;
    }
}
