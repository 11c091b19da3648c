package unnamed;

/** A float variable shared by a lambda and the code that made it (kotlin's Ref.FloatRef). */
public final class FloatRef {
    public float value;
}
