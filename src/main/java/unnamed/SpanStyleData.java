/*
 * Holds one span's character styling: packed colour, font size and letter spacing, plus weight,
 * style and family. hasSameLayout compares only the fields that affect where glyphs go. Colour and
 * background are left out of that check.
 */
package unnamed;

/** The character-level part of a text style (packed colour and text sizes, see TextUnits). */
public final class SpanStyleData {
    public final long color;
    public final long fontSize;
    public final WeightValue fontWeight;
    public final StyleValue fontStyle;
    public final SynthesisValue fontSynthesis;
    public final FontFamilyRef fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftValue baselineShift;
    public final GeometricTransform geometricTransform;
    public final LocaleSet localeList;
    public final long background;

    /**
     * Synthesis, feature settings, baseline shift, transform and locales are always null, and the
     * background is unspecified; only the six arguments vary between instances.
     */
    public SpanStyleData(long color, long fontSize, WeightValue fontWeight, StyleValue fontStyle, FontFamilyRef fontFamily,
            long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = null;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = null;
        this.letterSpacing = letterSpacing;
        this.baselineShift = null;
        this.geometricTransform = null;
        this.localeList = null;
        this.background = Color.UNSPECIFIED;
    }

    /** Equal in everything that changes where glyphs go (not colour or background). */
    public final boolean hasSameLayout(SpanStyleData other) {
        // Packed longs compare with ==, and object fields compare through
        // ChoiceComparator.areEqual; the fields the constructor always leaves null are not
        // checked.
        return this.fontSize == other.fontSize && this.letterSpacing == other.letterSpacing
                && ChoiceComparator.areEqual(this.fontWeight, other.fontWeight)
                && ChoiceComparator.areEqual(this.fontStyle, other.fontStyle)
                && ChoiceComparator.areEqual(this.fontFamily, other.fontFamily);
    }
}
