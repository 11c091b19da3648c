package unnamed;

/** A sparkle's place and size as fractions of the area it is drawn in. */
public final class Particle {
    public final float xScale;
    public final float yScale;
    public final float radiusScale;

    public Particle(float xScale, float yScale, float radiusScale) {
        this.xScale = xScale;
        this.yScale = yScale;
        this.radiusScale = radiusScale;
    }
}
