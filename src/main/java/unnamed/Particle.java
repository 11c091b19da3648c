package unnamed;

/** A dirt spot's place and size as fractions of the cassette it lies on, and its kind. */
public final class Particle {
    public final float xScale;
    public final float yScale;
    public final float radiusScale;
    /** The dirt drawn there (FontFunction case 10 draws the four kinds by ordinal) and its stroke angle. */
    public final Kind kind;
    public float speed;

    public Particle(float xScale, float yScale, float radiusScale, Kind kind) {
        this.xScale = xScale;
        this.yScale = yScale;
        this.radiusScale = radiusScale;
        this.kind = kind;
    }

    /** The kinds as the dirt drawer draws them: dust blobs, grit with hairs, a ring stain, a fingerprint. */
    public enum Kind {
        DUST, GRIT, RING, PRINT
    }
}
