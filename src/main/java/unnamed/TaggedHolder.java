package unnamed;

/** Holds one value for the code that made it (kind says whose). */
public final class TaggedHolder {
    public final byte kind;
    public Object value;

    public TaggedHolder(byte kind) {
        this.kind = kind;
    }

    public TaggedHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
