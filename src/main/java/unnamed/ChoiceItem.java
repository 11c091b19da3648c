package unnamed;

/** A named cover finish: the name is shown, stored and handed to the finish setter; the swatch shows the face colour. */
public class ChoiceItem {
    public final String name;
    public final String label;
    public final String value;
    public final CoverSkin skin;
    public final ColorHolder colorBox;

    public ChoiceItem(String name, CoverSkin skin) {
        this.name = name;
        this.label = name;
        this.value = name;
        this.skin = skin;
        this.colorBox = skin.face;
    }

    public boolean equals(Object o) {
        return o instanceof ChoiceItem && name.equals(((ChoiceItem) o).name) && skin.equals(((ChoiceItem) o).skin);
    }

    public int hashCode() {
        return name.hashCode() * 31 + skin.hashCode();
    }
}
