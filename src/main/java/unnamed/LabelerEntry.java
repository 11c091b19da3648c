package unnamed;

/** A semantics property key: its name identifies it in the configuration. */
public final class LabelerEntry {
    public final String name;

    public LabelerEntry(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
