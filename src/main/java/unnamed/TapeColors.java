package unnamed;

import java.util.List;

/** A tape's shell and case colours, and the swatches offered for each (name, "#RRGGBB" pairs). */
public final class TapeColors {
    public static final List SHELL_OPTIONS = Lists.listOf(new Object[]{
            new LabeledButton("SMOKE", "#2B2B30"), new LabeledButton("CLEAR", "#C8CCD0"), new LabeledButton("WHITE", "#F2EEE4"),
            new LabeledButton("RED", "#B3261E"), new LabeledButton("BLUE", "#1F4E8C"), new LabeledButton("YELLOW", "#E8B422")});
    public static final List CASE_OPTIONS = Lists.listOf(new Object[]{
            new LabeledButton("CLEAR", "#D8DCE0"), new LabeledButton("BLACK", "#1C1C1E"), new LabeledButton("SMOKE", "#5A5A60"),
            new LabeledButton("BLUE", "#9FC3E8"), new LabeledButton("PINK", "#E8A0B8")});

    public final ColorValue shellColor;
    public final ColorValue caseColor;

    public TapeColors(ColorValue shellColor, ColorValue caseColor) {
        this.shellColor = shellColor;
        this.caseColor = caseColor;
    }

    /** "#RRGGBB" of a colour, as the swatches and the settings store colours. */
    public static String hexOf(ColorValue color) {
        return String.format(java.util.Locale.ROOT, "#%06X", Color.toArgb(((Color) color).value) & 0xFFFFFF);
    }
}
