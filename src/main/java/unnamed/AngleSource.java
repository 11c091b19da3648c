package unnamed;

/** An angle (degrees) that moves with time: what a rotary control samples each frame (OrientationMath.sampleAngle). */
public interface AngleSource {
    float angleAt(long frameTimeNanos);
}
