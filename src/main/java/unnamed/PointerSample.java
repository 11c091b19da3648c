package unnamed;

/**
 * One pointer's state in one event, with its state in the event before. Positions are packed
 * floats (x high) local to the node that receives the change.
 */
public abstract class PointerSample extends BasePointerChange {
    public long id;
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public long previousUptimeMillis;
    public long previousPosition;
    public boolean previousPressed;
    /** The movement since the previous event (packed floats). */
    public long delta;
    /** 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public int type;
}
