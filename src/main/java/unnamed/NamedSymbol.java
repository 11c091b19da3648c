package unnamed;

/** Minified kotlinx Symbol: a named marker object; the kind byte only tells its declaring sites apart. */
public final class NamedSymbol {
    public final String name;
    public final byte kind;

    public NamedSymbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
