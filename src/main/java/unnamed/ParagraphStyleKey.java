/*
 * Key over a LayoutInput with its own equality. equals checks the text, the style through
 * hasSameLayout rather than full equality, placeholders, maxLines, softWrap, overflow, density,
 * layout direction, font resolver and constraints. hashCode mixes the text, the span style's font
 * fields, letter spacing and background, the paragraph and platform styles, and the remaining
 * inputs.
 */
package unnamed;

public final class ParagraphStyleKey {
   public final LayoutInput input;

   public ParagraphStyleKey(LayoutInput input) {
      this.input = input;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; any object that is not a ParagraphStyleKey returns false.
      if (this != other) {
         if (other instanceof ParagraphStyleKey) {
            LayoutInput input = this.input;
            AnnotatedText text = input.text;
            LayoutInput otherInput = ((ParagraphStyleKey)other).input;
            // Layout direction and the font resolver are compared by reference, and the
            // constraints through ConstraintsBox.isEqual on the packed value.
            if (ChoiceComparator.areEqual(text, otherInput.text) && input.style.hasSameLayout(otherInput.style) && ChoiceComparator.areEqual(input.placeholders, otherInput.placeholders) && input.maxLines == otherInput.maxLines && input.softWrap == otherInput.softWrap && input.overflow == otherInput.overflow
                  && ChoiceComparator.areEqual(input.density, otherInput.density) && input.layoutDirection == otherInput.layoutDirection && input.fontResolver == otherInput.fontResolver && ConstraintsBox.isEqual(input.constraints, otherInput.constraints)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      LayoutInput input = this.input;
      // The text hash is only folded in at hash12, next to the platform style, rather than first
      // in the chain.
      int textHash = input.text.hashCode() * 31;
      TextStyle style = input.style;
      SpanStyleData span = style.spanStyle;
      long fontSize = span.fontSize;
      TextUnitType[] unitTypes = TextUnitTypes.VALUES;
      int hash1 = Long.hashCode(fontSize) * 31;
      WeightValue weight = span.fontWeight;
      int zero = 0;
      // Each nullable span field adds 0 when absent, so a missing weight and a weight of 0 hash
      // alike.
      int hash2 = (hash1 + (weight != null ? weight.weight : 0)) * 31;
      StyleValue fontStyle = span.fontStyle;
      int hash3 = (hash2 + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
      SynthesisValue synthesis = span.fontSynthesis;
      int hash4 = (hash3 + (synthesis != null ? Integer.hashCode(synthesis.value) : 0)) * 31;
      FontFamilyRef family = span.fontFamily;
      int hash5 = (hash4 + (family != null ? family.hashCode() : 0)) * 31;
      String featureSettings = span.fontFeatureSettings;
      int hash6 = HashUtils.hashLong((hash5 + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, span.letterSpacing);
      ShiftValue shift = span.baselineShift;
      int hash7 = (hash6 + (shift != null ? Float.hashCode(shift.multiplier) : 0)) * 31;
      GeometricTransform transform = span.geometricTransform;
      int hash8 = (hash7 + (transform != null ? transform.hashCode() : 0)) * 31;
      LocaleSet locales = span.localeList;
      int hash9 = (hash8 + (locales != null ? locales.items.hashCode() : 0)) * 31;
      long background = span.background;
      int unspecified = ColorUtils.UNSPECIFIED;
      int hash10 = HashUtils.hashLong(hash9, 961, background);
      int hash11 = (style.paragraphStyle.hashCode() + hash10) * 31;
      PlatformStyle platform = style.platformStyle;
      // A missing platform style contributes zero, the same as the other absent fields.
      int hash12 = (hash11 + (platform != null ? platform.hashCode() : zero) + textHash) * 31;
      int hash13 = HashUtils.hashBoolean(((input.placeholders.hashCode() + hash12) * 31 + input.maxLines) * 31, 31, input.softWrap);
      int hash14 = MathUtils.hashInt(input.overflow, hash13, 31);
      int hash15 = (input.density.hashCode() + hash14) * 31;
      int hash16 = (input.layoutDirection.hashCode() + hash15) * 31;
      int hash17 = (input.fontResolver.hashCode() + hash16) * 31;
      // The packed constraints are hashed as a long and added last, with no further
      // multiplication.
      return Long.hashCode(input.constraints) + hash17;
   }
}
