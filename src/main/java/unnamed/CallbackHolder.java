package unnamed;

/** Holds the platform typeface loader's spec (a FontSpec: kind 26 loads weighted typefaces). */
public final class CallbackHolder {
    public final Object kind;

    public CallbackHolder(Object kind) {
        this.kind = kind;
    }
}
