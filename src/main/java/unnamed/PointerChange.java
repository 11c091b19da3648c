package unnamed;

/**
 * A pointer change as handlers receive it. Each node gets its own copy (positions in its space);
 * the copies of one change share their consumed flag through root, so a consume() in one handler
 * is seen by every later handler and pass.
 */
public final class PointerChange extends PointerSample {
    private final PointerChange root;
    private boolean consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        this.root = this;
        set(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, type);
    }

    private PointerChange(PointerChange root, long offset) {
        this.root = root;
        set(root.id, root.uptimeMillis, Offsets.minus(root.position, offset), root.pressed, root.previousUptimeMillis,
                Offsets.minus(root.previousPosition, offset), root.previousPressed, root.type);
    }

    private void set(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.delta = Offsets.minus(position, previousPosition);
        c = position;
        d = pressed;
        g = previousPosition;
        h = previousPressed;
    }

    /** This change seen from a node whose origin is at offset (packed floats) in the root. */
    PointerChange localTo(long offset) {
        return new PointerChange(root, offset);
    }

    public void consume() {
        root.consumed = true;
    }

    @Override
    public void a() {
        consume();
    }

    public boolean isConsumed() {
        return root.consumed;
    }

    public boolean isDown() {
        return pressed;
    }

    /** The names the pointer helpers read: consumed, down before, and 1 for a touch pointer. */
    public boolean isHidden() {
        return isConsumed();
    }

    public boolean getPreviousDown() {
        return previousPressed;
    }

    public int getIsEnabled() {
        return type;
    }

    public long getId() {
        return id;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "PointerChange(id=" + id + ", pressed=" + pressed + ", x=" + Float.intBitsToFloat((int) (position >> 32)) + ", y=" + Float.intBitsToFloat((int) position) + ")";
    }
}
