package unnamed;

import android.graphics.Typeface;

/**
 * A font family resolver that loads the fonts of a FontList (FontLoader): getTypeface gives a
 * state holding the typeface (0 none, 1 italic as variant; flags say which styles may be faked).
 */
public interface TypefaceResolver extends FontFamilyResolver {
    ActiveCheckable getTypeface(FontFamilyRef family, FontStyle style, int flags, int variant);

    @Override
    default Typeface resolve(FontFamily family, int weight, boolean italic) {
        if (family instanceof FontList) {
            Object typeface = getTypeface(family, new FontStyle(weight), 3, italic ? 1 : 0).getValue();
            if (typeface instanceof Typeface) {
                return (Typeface) typeface;
            }
        }
        return FontFamilyResolver.super.resolve(family, weight, italic);
    }
}
