package unnamed;

/** A mutable float (Ref.FloatRef) shared between a gesture loop and its animations. */
public final class FloatBox {
    public float value;
}
