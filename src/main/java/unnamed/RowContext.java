package unnamed;

/** The scope a Row's (or FlowRow's) content gets (RowScope); the rows here use no scope members. */
public final class RowContext implements UnitModifier {
    public static final RowContext INSTANCE = new RowContext();

    private RowContext() {
    }
}
