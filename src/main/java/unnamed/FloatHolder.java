package unnamed;

/** kotlin's Ref.FloatRef, made with its first value. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
