package unnamed;

/** The text-size units in type order. */
public final class TextUnitTypes {
    public static final TextUnitType[] VALUES = TextUnitType.values();
}
