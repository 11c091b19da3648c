package unnamed;

/** The motion duration scale of a coroutine context (minified name): w() is the scale factor. */
public interface MotionDurationScale {
    float w();
}
