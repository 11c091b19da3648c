/*
 * An immutable typeface lookup key compared and hashed over all five fields; the spec getters
 * expose its weight, variant and flags to the font-list loader.
 */
package unnamed;

/** A typeface lookup: family (source), weight (style), which styles may be faked, variant (1 italic), loader context. */
public final class TypefaceRequest implements TypefaceRequestSpec {
    public final FontSource source;
    public final WeightValue style;
    public final int flags;
    public final int variant;
    public final Object context;

    public TypefaceRequest(FontFamilyRef family, WeightValue style, int flags, int variant, Object context) {
        // The family is cast to FontSource, so a FontFamilyRef of any other type throws
        // ClassCastException here; null passes through.
        this.source = (FontSource) family;
        this.style = style;
        this.flags = flags;
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final WeightValue getB() {
        return this.style;
    }

    @Override
    public final int getC() {
        return this.variant;
    }

    @Override
    public final int getD() {
        return this.flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest o = (TypefaceRequest) other;
        // Two requests are equal only when source, style and context match by
        // ChoiceComparator.areEqual and both int fields are equal.
        return ChoiceComparator.areEqual(this.source, o.source) && ChoiceComparator.areEqual(this.style, o.style)
                && this.flags == o.flags && this.variant == o.variant && ChoiceComparator.areEqual(this.context, o.context);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same five fields as equals, with a null field counting 0;
        // equal requests hash alike as long as areEqual agrees with each field's own equals.
        return ((((this.source == null ? 0 : this.source.hashCode()) * 31 + (this.style == null ? 0 : this.style.hashCode())) * 31
                + this.flags) * 31 + this.variant) * 31 + (this.context == null ? 0 : this.context.hashCode());
    }
}
