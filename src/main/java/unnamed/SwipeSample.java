package unnamed;

/**
 * One sample of an indirect pointer (a touchpad swipe) as a clickable's onPointerDispatch gets it:
 * position (packed floats), pressed now and before, and whether a handler took it.
 */
public final class SwipeSample {
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public boolean previouslyPressed;
    public boolean consumed;
}
