package unnamed;

/** Fling physics of Android's scroller: distance and duration of a fling at a velocity (px/s). */
public final class FlingCalculator {
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLECTION = 0.35f;

    private final float friction;
    /** Earth's gravity in px/s^2 at this density, times the scroller's 0.84 tuning. */
    private final float physicalCoefficient;

    public FlingCalculator(float friction, DensityConverter density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density.getDensity() * 160f * 0.84f;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLECTION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    public Info flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        return new Info(velocity, distance, duration);
    }

    /** One fling: its start velocity, the distance it covers and how long it takes. */
    public static final class Info {
        public final float initialVelocity;
        public final float distance;
        public final long durationMillis;

        Info(float initialVelocity, float distance, long durationMillis) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.durationMillis = durationMillis;
        }
    }
}
