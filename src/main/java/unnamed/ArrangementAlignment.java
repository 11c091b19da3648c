package unnamed;

/** AlignFunctions under the name MaintenanceBenchScreen uses. */
public final class ArrangementAlignment extends AlignFunctions {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
