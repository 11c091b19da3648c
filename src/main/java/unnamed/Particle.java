package unnamed;

/** A sparkle's place and size as fractions of the area it is drawn in. */
public final class Particle {
    public final float xScale;
    public final float yScale;
    public final float radiusScale;
    /** The dirt drawn there (FontFunction case 10 draws four kinds by ordinal) and its stroke angle; set by whoever lays out spots (none do yet). */
    public Enum<?> kind;
    public float speed;

    public Particle(float xScale, float yScale, float radiusScale) {
        this.xScale = xScale;
        this.yScale = yScale;
        this.radiusScale = radiusScale;
    }
}
