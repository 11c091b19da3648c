package unnamed;

/** A theme finish (name and cover skin) as the colour locals list them: a ChoiceItem. */
public final class Pointer extends ChoiceItem {
    public Pointer(String name, CoverSkin skin) {
        super(name, skin);
    }
}
