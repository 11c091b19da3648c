package unnamed;

/** A font of a FontList: a platform family file at a weight (style) and variant (0 upright, 1 italic). */
public final class FontEntry implements FontDescriptor {
    public final String familyName;
    public final WeightValue style;
    public final int variant;

    public FontEntry(String familyName, WeightValue style, int variant) {
        this.familyName = familyName;
        this.style = style;
        this.variant = variant;
    }

    /** The typeface of this font, from the platform family it names. */
    public final android.graphics.Typeface load() {
        return new FontFamily(this.familyName).platformTypeface(this.style.weight, this.variant == 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontEntry && ChoiceComparator.areEqual(((FontEntry) other).familyName, this.familyName)
                && ((FontEntry) other).style.equals(this.style) && ((FontEntry) other).variant == this.variant;
    }

    @Override
    public int hashCode() {
        return ((this.familyName == null ? 0 : this.familyName.hashCode()) * 31 + this.style.hashCode()) * 31 + this.variant;
    }
}
