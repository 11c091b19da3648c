package unnamed;

/** Holds the action a node runs when clicked (Glance's ActionModifier); kind tells its makers apart. */
public class ActionHolder {
    public final byte kind;
    public final Object action;
    /** Kind 4 (a ModifierState's default action): the session it stands for, as MapEntryClearer reads it. */
    public Object value;

    public ActionHolder(byte kind) {
        this.kind = kind;
        this.action = null;
    }

    public ActionHolder(Object action, byte kind) {
        this.kind = kind;
        this.action = action;
    }
}
