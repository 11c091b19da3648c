package unnamed;

/** The bring-into-view requests under way, oldest first (SnapEntry each). */
public final class SnapHistory {
    public final ObjectVector entries = new ObjectVector(new Object[16]);
    public final byte kind;

    public SnapHistory(byte kind) {
        this.kind = kind;
    }
}
