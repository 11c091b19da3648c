package unnamed;

/** The outcome of positioning a node (kind 0: laid out). */
public final class PositionResult {
    public final byte kind;

    public PositionResult(byte kind) {
        this.kind = kind;
    }
}
