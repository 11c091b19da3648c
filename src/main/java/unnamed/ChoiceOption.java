package unnamed;

/** One chip of a hatch row: its label and whether it is the current setting. */
public final class ChoiceOption {
    public final String label;
    public final boolean selected;

    public ChoiceOption(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
