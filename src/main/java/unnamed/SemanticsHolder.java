package unnamed;

/** A widget (Glance) semantics modifier: its configuration carries the content description. */
public final class SemanticsHolder {
    public final PointerState config;

    public SemanticsHolder(PointerState config) {
        this.config = config;
    }
}
